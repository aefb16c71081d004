// Stand-in for ironSource LevelPlay: the container a native ad is bound into (no ad is ever bound here).
package com.ironsource.mediationsdk.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These setters store nothing; LevelPlay binds the registered ad to these views.
     */
    public void setTitleView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMediaView(LevelPlayMediaView view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void registerNativeAdViews(LevelPlayNativeAd ad) {
    }
}
