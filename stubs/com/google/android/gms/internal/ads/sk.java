// Stand-in for a Play services Ads internal callback interface: consumes one value.
package com.google.android.gms.internal.ads;

public interface sk {
    void zza(Object value);
}
