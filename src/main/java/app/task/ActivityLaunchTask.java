/*
 * Starts a stored intent from a stored activity when the ActionCallback fires; kind and the
 * boolean are accepted but not kept.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;

import actions.ActionCallback;

/** Kind 17: the editor's share of the current picture, started after an interstitial. */
public final class ActivityLaunchTask implements ActionCallback {
    public final Activity activity;
    public final Intent intent;

    public ActivityLaunchTask(int kind, Activity activity, Intent intent, boolean unused) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void runAction() {
        // Each call starts the activity again.
        this.activity.startActivity(this.intent);
    }
}
