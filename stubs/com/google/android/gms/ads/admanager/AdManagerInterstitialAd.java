// Stand-in for Google Mobile Ads: Ad Manager interstitials; every load fails with "no fill".
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        // Always no fill, posted to the main thread; never onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(LoadAdError.NO_FILL));
    }
}
