// Stand-in for ironSource LevelPlay: native ad content types.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import android.graphics.drawable.Drawable;

public interface NativeAdDataInterface {
    final class Image {
        /**
         * Always null here; LevelPlay returns the image's drawable.
         */
        public Drawable getDrawable() {
            return null;
        }
    }
}
