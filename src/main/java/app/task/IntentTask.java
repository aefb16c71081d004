/*
 * Picks the activity from owner by casting it to the type that kind implies, then starts the
 * stored intent from that activity.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;

import actions.ActionCallback;
import app.gallery.MediaAdapter;
import app.gallery.CardEditClickListener;
import app.gallery.StatusGridAdapter;

/**
 * Starts an intent after an interstitial, from the activity of its owner: 24 shares a liked
 * quote, 25 opens the editor for a quote card, 26 shares a saved image.
 */
public final class IntentTask implements ActionCallback {
    public final int kind;
    public final Object owner;
    public final Intent intent;

    public IntentTask(int kind, Object owner, Intent intent, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void runAction() {
        Activity activity;
        // Kind and owner type must match or the cast throws ClassCastException. Any kind other
        // than 24 or 25 is treated as a StatusGridAdapter owner.
        switch (this.kind) {
            case 24:
                activity = ((MediaAdapter) this.owner).activity;
                break;
            case 25:
                // The activity is reached through the listener's own owner.
                activity = ((CardEditClickListener) this.owner).owner.activity;
                break;
            default:
                activity = ((StatusGridAdapter) this.owner).activity;
                break;
        }
        activity.startActivity(this.intent);
    }
}
