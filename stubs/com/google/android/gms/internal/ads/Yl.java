// Stand-in for a second Play services Ads internal callback interface: consumes one value.
package com.google.android.gms.internal.ads;

public interface Yl {
    void zza(Object value);
}
