/*
 * Calls InterstitialManager.loadNextAd each time it runs; the kind argument is ignored.
 */
package app.tasks;

import app.screens.InterstitialManager;

/** Kind 1: the interstitial retry; restarts the waterfall on the main looper. */
public final class ScheduledTask implements Runnable {
    public final InterstitialManager manager;

    public ScheduledTask(InterstitialManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.loadNextAd();
    }
}
