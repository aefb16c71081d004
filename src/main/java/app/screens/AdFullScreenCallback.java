/*
 * Receives full-screen ad events and routes them by kind, which the constructor sets. Kind 0
 * serves the app-open manager: listener holds the AppOpenAdManager and target holds the
 * AdFinishListener. On dismissal or show failure it clears the manager's ad and showing flag, then
 * tells the listener the ad flow is over. Kind 1 forwards open and close events to a mediation
 * interstitial listener, passing the adapter held in target, and leaves show failures to the
 * superclass.
 */
package app.screens;

import attitude.status.hindi.attitudestatushindishayari.MyApp;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import analytics.AppState;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback: the manager constructor sets 0 and the adapter
     * constructor sets 1.
     */
    public final int kind;
    public final Object listener;
    public final Object target;

    public AdFullScreenCallback(AppOpenAdManager manager, AdFinishListener listener) {
        super();
        this.kind = 0;
        this.listener = manager;
        this.target = listener;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                AppOpenAdManager manager = (AppOpenAdManager) this.listener;
                // Clearing ad and showing first makes isAdAvailable return false and stops
                // showAdIfAvailable from being blocked, so the next request can load a new ad
                // instead of reusing this one.
                manager.ad = null;
                manager.showing = false;
                adError.getMessage();
                ((AdFinishListener) this.target).onFinished();
                MyApp.restartTimer(manager.app);
                break;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                break;
            }
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                AppOpenAdManager manager = (AppOpenAdManager) this.listener;
                manager.ad = null;
                manager.showing = false;
                ((AdFinishListener) this.target).onFinished();
                // Only a dismissed ad is reported to the interstitial manager as shown; a failed
                // show is not.
                InterstitialManager.getInstance().markShown();
                MyApp.restartTimer(manager.app);
                break;
            }
            default: {
                ((MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
                break;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                // Sets the shared flag the first time an app-open ad appears; nothing here resets
                // it.
                if (!AppState.adShown) {
                    AppState.adShown = true;
                }
                try {
                    // Any exception from reading the current activity's name, such as when no
                    // activity is recorded, is ignored so the show callback cannot fail.
                    if (AppState.trackScreens)
                        ((AppOpenAdManager) this.listener).app.currentActivity.getLocalClassName();
                } catch (Exception ignored) {

                }
                break;
            }
            default:
                ((MediationInterstitialListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.target);
        }
    }

    public AdFullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener mediationListener) {
        super();
        this.kind = 1;
        this.target = adapter;
        this.listener = mediationListener;
    }
}
