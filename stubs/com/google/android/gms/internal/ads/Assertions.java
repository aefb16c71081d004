// Stand-in for the assertions of the media player bundled in Play services Ads.
package com.google.android.gms.internal.ads;

public final class Assertions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
