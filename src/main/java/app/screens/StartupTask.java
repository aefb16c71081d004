/*
 * Follow-up that StartupLoader step 0 posts to the UI thread. Mode 0 loads an app-open ad and
 * starts a mode 1 HomeTimer to wait for it, and any other mode goes straight to Home.setupViews.
 */
package app.screens;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.MyApp;

public final class StartupTask implements Runnable {
    public final StartupLoader owner;
    public final int mode;

    public StartupTask(StartupLoader loader, int mode) {
        this.mode = mode;
        owner = loader;
    }

    @Override
    public void run() {
        StartupLoader task = owner;
        switch (mode) {
            case 0:
                Home target = task.home;
                MyApp application = (MyApp) target.getApplication();
                if (application.adManager != null) {
                    // When no adManager exists, the load is skipped but the timer below still
                    // starts, and it falls back to setupViews after 7 seconds.
                    application.adManager.loadAd(application.getApplicationContext());
                }
                new HomeTimer(target, 1).start();
                break;
            default:
                Home.setupViews(task.home);
                break;
        }
    }
}
