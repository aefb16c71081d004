/*
 * Countdown timer that drives the Home startup sequence, and its mode sets what each tick polls
 * and what runs on timeout. Mode 0 waits for mobileAdsReady and isSplashDone and then calls
 * Home.initAds. Mode 1 waits for an app-open ad and shows it, or falls back to Home.setupViews.
 * Mode 2 waits for configFetched and then calls runInBackground. Any other mode waits for
 * configFetched, starts AdsInitTask once and hands over to a new mode 0 timer kept in
 * activity.timer. Each tick ends its wait early once its flag on Home is set, and onFinish forces
 * the step when time runs out.
 */
package app.screens;

import android.os.CountDownTimer;

import app.dispatch.DispatchWrapper;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.MyApp;

public final class HomeTimer extends CountDownTimer {
    public final Home home;
    public final int mode;

    public HomeTimer(Home activity, int mode) {
        // Mode 1 runs 7000 ms with a tick every 500 ms, which gives at most about 14 ad checks.
        // Every other mode runs 5000 ms with a tick every 1000 ms.
        super(mode == 1 ? 7000 : 5000, mode == 1 ? 500 : 1000);
        this.mode = mode;
        this.home = activity;
    }

    /**
     * The boolean is not read, so this variant always runs 5000 ms with 500 ms ticks, whatever the
     * mode.
     */
    public HomeTimer(Home activity, int mode, boolean dummy) {
        super(5000, 500);
        this.mode = mode;
        this.home = activity;
    }

    @Override
    public void onFinish() {
        Home activity = this.home;
        // On timeout each mode forces its step without checking the flag that its tick polls. For
        // example, mode 0 calls initAds even if mobileAdsReady is still false.
        switch (mode) {
            case 0:
                Home.initAds(activity);
                break;
            case 1:
                cancel();
                Home.setupViews(activity);
                break;
            case 2:
                activity.runInBackground();
                break;
            default:
                // The adsInitTaskStarted flag makes the init thread start only once, even when both
                // onTick and onFinish reach this point.
                if (!activity.adsInitTaskStarted) {
                    activity.adsInitTaskStarted = true;
                    new Thread(new AdsInitTask(activity)).start();
                }
                // The old timer in activity.timer is cancelled before a fresh mode 0 timer
                // replaces it, so only the new timer keeps polling.
                if (activity.timer != null) {
                    activity.timer.cancel();
                }
                activity.timer = new HomeTimer(activity, 0);
                activity.timer.start();
                break;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Home activity = this.home;
        switch (mode) {
            case 0:
                // This cancels activity.timer, the field, and that field holds this timer when the
                // handover below started it.
                if (activity.mobileAdsReady && activity.isSplashDone) {
                    activity.timer.cancel();
                    Home.initAds(activity);
                }
                break;
            case 1:
                if (activity.isFinishing()) {
                    cancel();
                } else if (((MyApp) activity.getApplication()).adManager != null && ((MyApp) activity.getApplication()).adManager.isAdAvailable() && System.currentTimeMillis() - InterstitialManager.getInstance().lastShownTime > InterstitialManager.getInstance().retryDelayMs) {
                    cancel();
                    DispatchWrapper callback = new DispatchWrapper(this, 15);
                    MyApp app = (MyApp) activity.getApplication();
                    if (app.adManager != null && app.currentActivity != null) {
                        app.adManager.showAdIfAvailable(app.currentActivity, callback);
                    } else {
                        // With no ad manager or no current activity, the callback runs directly so
                        // the startup flow still goes on.
                        callback.onFinished();
                    }
                } else if (((MyApp) activity.getApplication()).adLoadFailed) {
                    cancel();
                    Home.setupViews(activity);
                }
                break;
            case 2:
                if (activity.configFetched) {
                    activity.runInBackground();
                    cancel();
                }
                break;
            default:
                if (activity.isFinishing()) {
                    cancel();
                } else {
                    // This mode moves on only after config is fetched. Otherwise onFinish makes
                    // the same handover after 5 seconds.
                    if (activity.configFetched) {
                        cancel();
                        if (!activity.adsInitTaskStarted) {
                            activity.adsInitTaskStarted = true;
                            new Thread(new AdsInitTask(activity)).start();
                        }
                        if (activity.timer != null) {
                            activity.timer.cancel();
                        }
                        activity.timer = new HomeTimer(activity, 0);
                        activity.timer.start();
                    }
                    break;
                }
                break;
        }
    }
}
