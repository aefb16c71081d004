// Stand-in for a load listener of the media player bundled in Play services Ads.
package com.google.android.gms.internal.ads;

public interface kH {
    void b(jH task, int index, long time);
}
