/*
 * Receives Facebook native ad events for a NativeAdManager. A failure asks the manager to load its
 * next pattern entry. A success sets state 3 and, if a callback and a live activity exist, renders
 * the manager's fbNativeAd and hands the view to the callback.
 */
package app.screens;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class FbNativeListener implements NativeAdListener {
    public final NativeAdManager manager;

    public FbNativeListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adError.getErrorMessage();
        this.manager.loadNext();
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // State 3 lets getView render this same ad again for a later load call.
        manager.state = 3;
        if (manager.callback != null && this.manager.activityRef != null && this.manager.activityRef.get() != null) {
            View view = NativeAdView.render(this.manager.activityRef.get(), this.manager.fbNativeAd);
            this.manager.callback.onAdViewLoaded(view);
        }

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
