/*
 * Reacts to the full-screen events of one interstitial started by a ShowInterstitialTask and hands
 * control back to that task and its InterstitialManager. An impression only logs an event. A show
 * failure and a dismissal both reset AppState.adShowing, clear the manager slot for this type, run
 * the owner's listener if one is set, and close the loading dialog when showLoading is on. Both
 * then ask the manager for a retry. The shared state is AppState.adShowing and the manager's two
 * interstitial slots.
 */
package app.screens;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import analytics.AppState;
import actions.ActionCallback;

// type 0 handles the AdMob interstitial, any other type the Ad Manager one
public final class InterstitialShowCallback extends FullScreenContentCallback {
    /**
     * 0 handles admobInterstitial, any other value adManagerInterstitial; each path clears only
     * its own slot.
     */
    public final int type;
    /**
     * Supplies the activity whose application context is used for logging, the manager whose slot
     * and dialog are handled, and the listener that resumes the user's action.
     */
    public final ShowInterstitialTask owner;

    public InterstitialShowCallback(ShowInterstitialTask owner, int type) {
        this.type=type;
        this.owner=owner;
    }

    @Override
    public void onAdImpression() {

        // Nothing is cleared here, so the slot keeps its ad until a failure or a dismissal.
        switch (this.type) {
            case 0->{
                super.onAdImpression();
                AppState.logEvent(this.owner.activity.getApplicationContext(), "imprsnAdmbInt");
                return;
            }
            default -> {
                super.onAdImpression();
                AppState.logEvent(owner.activity.getApplicationContext(), "imprMangrInt");
            }
        }

    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {

        // A show failure clears the slot so the next run skips it, runs the listener and schedules
        // a retry with delay 0; markShown is not called, unlike a dismissal.
        switch (this.type) {
            case 0 -> {
                super.onAdFailedToShowFullScreenContent(error);
                // adShowing is reset first, so later checks see no ad on screen.
                AppState.adShowing = false;
                AppState.logEvent(this.owner.activity.getApplicationContext(), "felSowAdmbInt");
                this.owner.manager.admobInterstitial = null;
                // The listener runs even though no ad was seen, so the action the user asked for
                // still goes ahead.
                ActionCallback callback = this.owner.listener;
                if (callback != null) {
                    callback.runAction();
                }
                if (this.owner.manager.showLoading) {
                    InterstitialManager.dismissDialog(this.owner.manager);
                }
                // The delay is 0 here but 25000 after a dismissal.
                this.owner.manager.scheduleRetry(0);
                return;
            }
            default -> {
                super.onAdFailedToShowFullScreenContent(error);
                AppState.adShowing = false;
                ShowInterstitialTask task = this.owner;
                AppState.logEvent(task.activity.getApplicationContext(), "feldSowMngr");
                task.manager.adManagerInterstitial = null;
                ActionCallback callback = this.owner.listener;
                if (callback != null) {
                    callback.runAction();
                }
                if (this.owner.manager.showLoading) {
                    InterstitialManager.dismissDialog(this.owner.manager);
                }
                this.owner.manager.scheduleRetry(0);
            }
        }
    }
    @Override
    public void onAdDismissedFullScreenContent() {

        // A dismissal clears the slot, runs the listener, closes the dialog, then schedules a
        // retry with delay 25000 and calls markShown.
        switch (this.type) {
            case 0 -> {
                super.onAdDismissedFullScreenContent();
                AppState.adShowing = false;
                AppState.logEvent(this.owner.activity.getApplicationContext(), "dismisAdmbInt");
                this.owner.manager.admobInterstitial = null;
                // The listener runs before the loading dialog is dismissed.
                ActionCallback callback = this.owner.listener;
                if (callback != null) {
                    callback.runAction();
                }

                if (this.owner.manager.showLoading) {
                    InterstitialManager.dismissDialog(this.owner.manager);
                }

                this.owner.manager.scheduleRetry(25000);
                // markShown runs after the retry has been scheduled and is reached only on
                // dismissal.
                this.owner.manager.markShown();
                return;
            }
            default -> {
                // Unlike type 0, this path logs no event.
                super.onAdDismissedFullScreenContent();
                AppState.adShowing = false;
                ShowInterstitialTask task = this.owner;
                task.manager.adManagerInterstitial = null;
                ActionCallback callback = this.owner.listener;
                if (callback != null) {
                    callback.runAction();
                }

                if (this.owner.manager.showLoading) {
                    InterstitialManager.dismissDialog(this.owner.manager);
                }

                this.owner.manager.scheduleRetry(25000);
                this.owner.manager.markShown();
            }
        }

    }
}
