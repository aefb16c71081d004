// Stand-in for Meta Audience Network: renders a native ad; with no ad ever loaded it gives an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd ad) {
        // An empty frame, not a laid-out ad.
        return new FrameLayout(context);
    }
}
