// Stand-in for the native-ads TemplateView: an empty frame, since the ad stand-ins never deliver an ad to show
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        // Inflates no template layout, unlike the real view.
        super(context, attrs);
    }

    /** The template has no views to fill: the ad stand-ins carry no content. */
    public void setNativeAd(NativeAd ad) {
    }
}
