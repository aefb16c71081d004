// Stand-in for Unity LevelPlay: an interstitial whose every load fails with "no fill"; it is never ready.
package com.unity3d.mediation.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.LevelPlayAdError;

public final class LevelPlayInterstitialAd {
    private LevelPlayInterstitialAdListener listener;

    /**
     * The ad unit ID is ignored, unlike LevelPlay, which loads for that unit.
     */
    public LevelPlayInterstitialAd(String adUnitId) {
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            LevelPlayInterstitialAdListener l = listener;
            if (l != null) {
                l.onAdLoadFailed(new LevelPlayAdError());
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /** Never ready, so there is nothing to show. */
    public void showAd(Activity activity) {
    }
}
