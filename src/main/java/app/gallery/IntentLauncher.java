/*
 * Same behaviour as ActivityLauncher: runAction starts the stored intent from the owning
 * StatusAdapter's activity. Every kind value, 0 or not, reaches the same startActivity call.
 */
package app.gallery;

import android.content.Intent;

import actions.ActionCallback;

public final class IntentLauncher implements ActionCallback {
    public final int kind;
    public final StatusAdapter host;
    public final Intent intent;

    public IntentLauncher(StatusAdapter owner, Intent intent, int kind) {
        this.kind = kind;
        this.host = owner;
        this.intent = intent;
    }

    @Override
    public void runAction() {
        switch (kind) {
            case 0:
                host.activity.startActivity(intent);
                break;
            default:
                host.activity.startActivity(intent);
                break;
        }
    }
}
