/*
 * Handles the result of an Ad Manager interstitial load for an InterstitialManager. Both outcomes
 * clear the manager's isLoading flag and log an event through the application context of its
 * referenced activity, so that activity must still be reachable when the callback fires.
 */
package app.screens;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import analytics.AppState;

public final class AdManagerLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final InterstitialManager manager;

    public AdManagerLoadCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        super.onAdLoaded(this.manager.adManagerInterstitial);
        this.manager.isLoading = false;
        AppState.logEvent(this.manager.activityRef.get().getApplicationContext(), "lodedMngr");
        // ShowInterstitialTask checks this field before the Facebook and LevelPlay paths, so
        // storing the ad makes it the second choice shown.
        this.manager.adManagerInterstitial = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        this.manager.isLoading = false;
        AppState.logEvent(this.manager.activityRef.get().getApplicationContext(), "lodFeldMngr");
        this.manager.adManagerInterstitial = null;
        error.getMessage();
        // On failure the slot is left empty and the manager is asked for its next ad.
        this.manager.loadNextAd();
    }
}
