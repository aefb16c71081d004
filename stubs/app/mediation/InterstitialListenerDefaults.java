// Stand-in for Unity LevelPlay: the default bodies of LevelPlayInterstitialAdListener's optional events (all empty).
package app.mediation;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

public final class InterstitialListenerDefaults {
    private InterstitialListenerDefaults() {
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
