/*
 * Action callback that starts a stored Intent from a stored FragmentActivity when runAction is
 * called.
 */
package app.screens;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import actions.ActionCallback;

public final class StartActivityCallback implements ActionCallback {
    public final int mode;
    public final FragmentActivity activity;
    public final Intent intent;

    public StartActivityCallback(FragmentActivity activity, Intent intent, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void runAction() {
        // Mode 0 and every other mode do the same thing: they start the stored intent from the
        // stored activity.
        switch (mode) {
            case 0:
                FragmentActivity activity = this.activity;
                activity.startActivity(this.intent);
                break;
            default:
                this.activity.startActivity(this.intent);
                break;
        }
    }
}
