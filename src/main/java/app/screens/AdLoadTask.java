/*
 * Asks the application's app-open ad manager to load an ad, and skips the call while no manager
 * exists. Both kinds do the same thing, and the manager's own checks guard the load itself.
 */
package app.screens;

import attitude.status.hindi.attitudestatushindishayari.MyApp;

public final class AdLoadTask implements Runnable {
    public final int kind;
    public final MyApp app;

    public AdLoadTask(MyApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 : {
                AppOpenAdManager adManager = app.adManager;
                if (adManager != null)
                    adManager.loadAd(app.getApplicationContext());
                break;
            }
            default: {
                AppOpenAdManager adManager = app.adManager;
                if (adManager != null)
                    adManager.loadAd(app.getApplicationContext());
                break;
            }
        }
    }
}
