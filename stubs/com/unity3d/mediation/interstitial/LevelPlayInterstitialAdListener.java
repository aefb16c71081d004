// Stand-in for Unity LevelPlay: interstitial events; DefaultImpls holds the (empty) default bodies of the last four.
package com.unity3d.mediation.interstitial;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public interface LevelPlayInterstitialAdListener {
    void onAdLoaded(LevelPlayAdInfo adInfo);

    void onAdLoadFailed(LevelPlayAdError error);

    void onAdDisplayed(LevelPlayAdInfo adInfo);

    void onAdDisplayFailed(LevelPlayAdError error, LevelPlayAdInfo adInfo);

    void onAdClicked(LevelPlayAdInfo adInfo);

    void onAdClosed(LevelPlayAdInfo adInfo);

    void onAdInfoChanged(LevelPlayAdInfo adInfo);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onAdClosed(LevelPlayInterstitialAdListener listener, LevelPlayAdInfo adInfo) {
        }

        public static void onAdInfoChanged(LevelPlayInterstitialAdListener listener, LevelPlayAdInfo adInfo) {
        }

        public static void onAdClicked(LevelPlayInterstitialAdListener listener, LevelPlayAdInfo adInfo) {
        }

        public static void onAdDisplayFailed(LevelPlayInterstitialAdListener listener, LevelPlayAdError error,
                LevelPlayAdInfo adInfo) {
        }
    }
}
