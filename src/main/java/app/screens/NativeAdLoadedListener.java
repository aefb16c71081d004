/*
 * Stores a newly loaded Google native ad in NativeAdManager, destroying any ad it replaces so only
 * one is held, then passes it to the callback if one is set.
 */
package app.screens;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;

    public NativeAdLoadedListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (this.manager.nativeAd != null) {
            this.manager.nativeAd.destroy();
            this.manager.nativeAd = null;
        }

        this.manager.nativeAd = ad;
        if (this.manager.callback != null) {
            this.manager.callback.onNativeAdLoaded(ad);
        }

    }
}
