// Stand-in for Google Mobile Ads: a banner size in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    /**
     * Sizes are discarded.
     */
    public AdSize(int width, int height) {
    }
}
