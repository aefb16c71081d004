/*
 * Runnable that sets the status saver activity's public ready flag back to true when it runs, and
 * does nothing else.
 */
package app.runnables;

import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

/** Kind 15: ends the status saver's 500 ms tab-switch pause. */
public final class ResetRunnable implements Runnable {
    public final StatusSaverActivity activity;

    public ResetRunnable(StatusSaverActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.ready = true;
    }
}
