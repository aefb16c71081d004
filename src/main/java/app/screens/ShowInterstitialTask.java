/*
 * Shows whichever interstitial the InterstitialManager has ready. It tries AdMob first, then Ad
 * Manager, then a loaded Facebook ad, then a ready LevelPlay ad, and sets AppState.adShowing for
 * the one it shows. The AdMob, Ad Manager and LevelPlay ads get a listener bound to this task.
 * When nothing is ready, the caller's action runs at once and the loading dialog is dismissed.
 */
package app.screens;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;

import app.compat.MultiHandler;
import app.task.TaskDispatcher;
import analytics.AppState;
import actions.ActionCallback;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class ShowInterstitialTask implements Runnable {
    /**
     * May be null; this changes how run begins and whether the fallback runs anything.
     */
    public final ActionCallback listener;
    public final InterstitialManager manager;
    public final Activity activity;

    public ShowInterstitialTask(InterstitialManager manager, ActionCallback listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity=activity;
    }

    @Override
    public void run() {
        ActionCallback callback = this.listener;
        // With no listener, a TaskDispatcher in mode 17 is posted on this thread's Looper 500 ms
        // later, and the show attempt below still runs now.
        if (callback == null) {
            (new Handler()).postDelayed(new TaskDispatcher(this, 17), 500L);
        } else {
            try {
                if (this.manager.showLoading) {
                    Dialog dialog = this.manager.loadingDialog;
                    if (dialog != null) {
                        // hides a view inside the loading dialog
                        dialog.findViewById(R.id.text).setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception ignored) {

            }
        }

        InterstitialAd admobAd = this.manager.admobInterstitial;
        if (admobAd != null) {
            AppState.logEvent(this.activity.getApplicationContext(), "sowCaldAdmbInt");
            // The old callback is cleared before a new one is set; mode 0 marks the AdMob path and
            // mode 1 the Ad Manager path.
            this.manager.admobInterstitial.setFullScreenContentCallback(null);
            this.manager.admobInterstitial.setFullScreenContentCallback(new InterstitialShowCallback(this, 0));
            AppState.adShowing = true;
            this.manager.admobInterstitial.show(this.activity);
        } else if (this.manager.adManagerInterstitial != null) {
            AppState.logEvent(this.activity.getApplicationContext(), "sowCaldMngr");
            this.manager.adManagerInterstitial.setFullScreenContentCallback(null);
            this.manager.adManagerInterstitial.setFullScreenContentCallback(new InterstitialShowCallback(this, 1));
            AppState.adShowing = true;
            this.manager.adManagerInterstitial.show(this.activity);
        } else {
            if (this.manager.facebookInterstitial != null && this.manager.facebookInterstitial.isAdLoaded()) {
                AppState.logEvent(this.activity.getApplicationContext(), "sowCaldFbInt");
                this.manager.facebookInterstitial.buildLoadAdConfig().withAdListener(new FbInterstitialListener(this, 1));
                AppState.adShowing = true;
                this.manager.facebookInterstitial.show();

            } else if (this.manager.levelPlayInterstitial != null && this.manager.levelPlayInterstitial.isAdReady()) {
                // Only the LevelPlay path records the show time in this method.
                this.manager.lastShownTime = System.currentTimeMillis();
                this.manager.levelPlayInterstitial.setListener(null);

                AppState.logEvent(this.activity.getApplicationContext(), "sowCaldIronInt");

                LevelPlayInterstitialAd levelPlayAd = manager.levelPlayInterstitial;
                levelPlayAd.setListener(new MultiHandler(this, 17));

                manager.levelPlayInterstitial.showAd(activity);
                AppState.adShowing = true;

            } else {
                // Without a listener nothing runs and no retry is scheduled, but the dialog is
                // still dismissed.
                if (this.listener != null) {
                    this.listener.runAction();
                    this.manager.scheduleRetry(25000);
                }
                InterstitialManager.dismissDialog(this.manager);

            }

        }

    }
}
