/*
 * Action callback that starts the stored intent from the owning StatusAdapter's activity when run.
 * kind is stored, but both the 0 branch and the default branch make the same startActivity call.
 */
package app.gallery;

import android.content.Intent;

import actions.ActionCallback;

public final class ActivityLauncher implements ActionCallback {
    public final int kind;
    public final StatusAdapter host;
    public final Intent intent;

    public ActivityLauncher(StatusAdapter adapter, Intent intent, int kind) {
        this.kind = kind;
        this.host = adapter;
        this.intent = intent;
    }

    @Override
    public void runAction() {
        switch (this.kind) {
            case 0:
                host.activity.startActivity(intent);
                break;
            default:
                host.activity.startActivity(intent);
                break;
        }
    }
}
