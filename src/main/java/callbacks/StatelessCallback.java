/*
 * One class serves three callback interfaces. The kind argument is not stored, so behaviour
 * depends only on which interface method is called.
 */
package callbacks;

import actions.ActionCallback;
import analytics.AppState;
import app.screens.AdFinishListener;

/**
 * Small callbacks that capture nothing, chosen by kind. 2 is the 60 s engagement timer of the
 * reading page and the editor; 14 ends MyApp's app-open ad; 15 (saved slide) and 20 (copied
 * text) follow an interstitial whose action already happened.
 */
public final class StatelessCallback implements Runnable, AdFinishListener, ActionCallback {

    public StatelessCallback(int kind) {
    }

    /** Kind 2: the timer has fired, so its static slot is freed and can be armed again. */
    @Override
    public final void run() {
        // The identity check frees a slot only while this object still holds it, so a newer timer
        // in that slot is left alone. Both checks run, so an object held in both slots frees both.
        if (AppState.readingTimer == this) {
            AppState.readingTimerHandler = null;
            AppState.readingTimer = null;
        }
        if (AppState.editorTimer == this) {
            AppState.editorTimerHandler = null;
            AppState.editorTimer = null;
        }
    }

    /** Kind 14: the user simply returns to the activity the app-open ad covered. */
    @Override
    public final void onFinished() {
    }

    /** Kinds 15 and 20: the save or copy was done before the ad, so nothing is left to do. */
    @Override
    public final void runAction() {
    }
}
