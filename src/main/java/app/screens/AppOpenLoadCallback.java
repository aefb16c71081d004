/*
 * Records the outcome of an app-open ad load in AppOpenAdManager and MyApp. Success stores the ad
 * and its time and resets the retry step. Failure grows the step and reschedules the reload task.
 */
package app.screens;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad){
        manager.app.retryDelayTens = 1;
        manager.ad = ad;
        manager.loading = false;
        manager.loadTime = (new Date()).getTime();
        manager.app.adLoadFailed = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.app.retryDelayTens += 1;
        manager.loading = false;
        loadAdError.getMessage();
        manager.app.adLoadFailed = true;
        manager.app.handler.removeCallbacks(manager.app.reloadTask);
        // The delay is retryDelayTens × 10 s. After a success it is 1, so the first failure waits
        // 20 s and the second 30 s. Removing the pending task first keeps only one reload queued.
        manager.app.handler.postDelayed(manager.app.reloadTask, manager.app.retryDelayTens * 10000);
    }
}
