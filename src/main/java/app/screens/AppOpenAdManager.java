/*
 * Holds one app-open ad together with its load and display state. loadAd requests an ad unless
 * remote config disables it, a load is in progress or a fresh ad is already held;
 * AppOpenLoadCallback then stores the ad and its load time. showAdIfAvailable shows the ad through
 * an AdFullScreenCallback, which clears the ad and the showing flag when the ad closes or fails.
 * With no usable ad, it finishes at once and starts a load.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import attitude.status.hindi.attitudestatushindishayari.MyApp;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import analytics.AppState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;

public final class AppOpenAdManager {
    public final MyApp app;
    public AppOpenAd ad = null;
    public boolean loading = false;
    public boolean showing = false;
    public long loadTime = 0;

    public AppOpenAdManager(MyApp app) {
        this.app = app;
    }

    // an ad counts as available for four hours after loading
    public boolean isAdAvailable() {
        // Worked value: 4 h × 3,600,000 ms = 14,400,000 ms. An older ad is treated as absent, so
        // the next loadAd replaces it.
        return (ad != null) && ((new Date()).getTime() - this.loadTime < 14400000L);
    }

    public void loadAd(Context context) {
        if(!FirebaseRemoteConfig.getInstance().getBoolean("app_open_enabled"))
            return;
        if(!loading && !isAdAvailable()) {
            Log.d("MyAppLog", "loading app open");
            loading = true;
            AdRequest request = (new AdRequest.Builder()).build();
            AppOpenAd.load(context, FirebaseRemoteConfig.getInstance().getString("admob_ao"), request, new AppOpenLoadCallback(this));
        }
    }

    public void showAdIfAvailable(final Activity activity, AdFinishListener listener) {
        // While an ad is on screen the call does nothing, and the listener is not notified.
        if(!showing) {
            if(!isAdAvailable()) {
                listener.onFinished();
                if(this.app.currentActivity != null)
                    loadAd(this.app.currentActivity.getApplicationContext());
                return;
            }
            // The callback is attached before show so that dismissal or failure of this particular
            // ad reaches the manager and this listener.
            ad.setFullScreenContentCallback(new AdFullScreenCallback(this, listener));
            this.showing = true;
            ad.show(activity);
            AppState.lastAdScreen = activity.getLocalClassName();
        }
    }
}
