/*
 * Deferred launcher passed to showLoadingDialog. runAction starts the stored intent from the
 * adapter's activity, which must be a FragmentActivity, and both mode values do the same thing.
 */
package app.gallery;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import actions.ActionCallback;

public final class StartActivityCallback implements ActionCallback {
    public final MediaAdapter adapter;
    public final Intent intent;
    public final int mode;

    public StartActivityCallback(MediaAdapter mediaAdapter, Intent intent, int mode) {
        this.mode = mode;
        this.adapter = mediaAdapter;
        this.intent = intent;
    }

    @Override
    public final void runAction() {
        switch (this.mode) {
            case 0:
                ((FragmentActivity) this.adapter.activity).startActivity(this.intent);
                return;
            default:
                ((FragmentActivity) this.adapter.activity).startActivity(this.intent);
                return;
        }
    }
}
