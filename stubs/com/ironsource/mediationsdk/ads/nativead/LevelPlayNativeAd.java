// Stand-in for ironSource LevelPlay: a native ad whose every load fails with "no fill".
package com.ironsource.mediationsdk.ads.nativead;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    private LevelPlayNativeAdListener listener;

    LevelPlayNativeAd(LevelPlayNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            LevelPlayNativeAdListener l = listener;
            if (l != null) {
                l.onAdLoadFailed(this, new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No fill"));
            }
        });
    }

    /**
     * Unlike LevelPlay's destroyAd, which also frees the loaded ad, this only drops the listener,
     * so a failure loadAd posted but hasn't run reaches no one.
     */
    public void destroyAd() {
        listener = null;
    }

    // No ad is ever loaded, so there is no ad content.
    public String getTitle() {
        return null;
    }

    public NativeAdDataInterface.Image getIcon() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public static class Builder {
        private LevelPlayNativeAdListener listener;

        public Builder withListener(LevelPlayNativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LevelPlayNativeAd build() {
            return new LevelPlayNativeAd(listener);
        }
    }
}
