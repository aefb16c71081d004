/*
 * Declares one method per ad format, so an implementer stores whichever object arrives and decides
 * how to show it.
 */
package callbacks;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

/**
 * NativeAdManager's "an ad is ready for this screen" callback. The loaders report a banner or
 * rendered view, an AdMob native ad or a LevelPlay native ad; it runs on the main thread.
 */
public interface AdCallback {
    void onAdViewLoaded(View view);

    void onNativeAdLoaded(NativeAd ad);

    void onLevelPlayAdLoaded(LevelPlayNativeAd ad);
}
