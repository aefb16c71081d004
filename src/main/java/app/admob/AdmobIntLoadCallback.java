/*
 * Writes the load outcome into the InterstitialManager: both paths clear isLoading, success stores
 * the ad, and failure clears the stored ad and asks the manager to try the next source. The kind
 * argument is not kept.
 */
package app.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.screens.InterstitialManager;

/** Kind 2: the AdMob step of the interstitial waterfall; a failure moves on to the next source. */
public final class AdmobIntLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialManager manager;

    public AdmobIntLoadCallback(InterstitialManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // isLoading is cleared before the ad is stored.
        this.manager.isLoading = false;
        this.manager.admobInterstitial = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.manager.isLoading = false;
        this.manager.admobInterstitial = null;
        // isLoading is already false and admobInterstitial already null when loadNextAd runs.
        this.manager.loadNextAd();
    }
}
