/*
 * Handles Facebook SDK interstitial events in one of two roles chosen by type. The target is cast
 * to InterstitialManager or ShowInterstitialTask to match the role, so the pair must be built
 * consistently or the cast fails. In the loading role, a load or an error clears the manager's
 * isLoading flag, and an error also asks the manager for its next ad. In the showing role, a
 * dismissal and a display error run the same cleanup: clear AppState.adShowing, log an event,
 * destroy and drop the manager's Facebook interstitial, run the caller's action, close the loading
 * dialog if one was shown, schedule a retry and mark the ad as shown.
 */
package app.screens;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import analytics.AppState;
import actions.ActionCallback;

// type 0 listens to an InterstitialManager loading, any other type to a ShowInterstitialTask showing
public final class FbInterstitialListener implements InterstitialAdListener {
    /**
     * 0 selects the loading role; every other value falls to the default branch of each switch
     * below.
     */
    public final int type;
    /**
     * Cast without a check in each handler, so it must be an InterstitialManager when type is 0
     * and a ShowInterstitialTask otherwise.
     */
    public final Object target;
    public FbInterstitialListener(Object target, int type) {
        this.type=type;
        this.target=target;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        switch (this.type) {
            case 0 -> {
            }
            default -> {
                AppState.adShowing = false;
                ShowInterstitialTask task = (ShowInterstitialTask) this.target;
                // The event is logged through the application context of the activity that
                // showed the ad.
                AppState.logEvent(task.activity.getApplicationContext(), "dismisFbInt");
                // destroy is called without a null check, so facebookInterstitial must still be
                // set when this event arrives; clearing it afterwards makes ShowInterstitialTask
                // skip the Facebook path next time.
                task.manager.facebookInterstitial.destroy();
                task.manager.facebookInterstitial = null;
                // The caller's action runs before the retry is scheduled; a null listener just
                // skips this step.
                ActionCallback callback = task.listener;
                if (callback != null) {
                    callback.runAction();
                }

                if (task.manager.showLoading) {
                    InterstitialManager.dismissDialog(task.manager);
                }

                // The same 25000 value is passed by ShowInterstitialTask when no ad was ready.
                task.manager.scheduleRetry(25000);
                task.manager.markShown();
            }
        }
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        switch (this.type) {
            case 0 -> {
                // Loading role: the failed load ends here, so the flag is cleared before asking
                // for the next ad.
                InterstitialManager manager = (InterstitialManager)this.target;
                manager.isLoading = false;
                adError.getErrorMessage();
                manager.admobInterstitial = null;
                manager.loadNextAd();
            }
            default -> {
                // A display error runs the same cleanup as a dismissal, so the caller's flow
                // resumes even though nothing was shown; only the logged event differs.
                AppState.adShowing = false;
                ShowInterstitialTask task = (ShowInterstitialTask)this.target;
                AppState.logEvent(task.activity.getApplicationContext(), "fedSowFbInt");
                task.manager.facebookInterstitial.destroy();
                task.manager.facebookInterstitial = null;
                ActionCallback callback = task.listener;
                if (callback != null) {
                    callback.runAction();
                }

                if (task.manager.showLoading) {
                    InterstitialManager.dismissDialog(task.manager);
                }

                task.manager.scheduleRetry(25000);
                task.manager.markShown();
            }
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {
        switch (this.type) {
            case 0 -> {
                InterstitialManager manager = (InterstitialManager)this.target;
                // Only the flag changes; ShowInterstitialTask later asks the manager's
                // facebookInterstitial itself whether it is loaded.
                manager.isLoading = false;
            }
            default -> {
            }
        }

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        switch (this.type) {
            case 0 -> {
            }
            default -> {
                // Impressions are logged only in the showing role, where the target carries the
                // activity.
                Activity activity = ((ShowInterstitialTask)this.target).activity;
                AppState.logEvent(activity.getApplicationContext(), "imprFbInt");
            }

        }

    }
    private void ignoreDismissed(Ad ad){

    }
    private void ignoreDismissedOther(Ad ad) {
    }

    private void ignoreLoaded(Ad ad) {
    }

    private void ignoreClicked(Ad ad) {

    }

    private void ignoreClickedShown(Ad ad) {

    }

    private void ignoreClickedOther(Ad ad) {

    }

    private void ignoreImpression(Ad ad) {

    }
}
