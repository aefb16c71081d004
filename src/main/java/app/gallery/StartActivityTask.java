/*
 * Stores a MediaAdapter, an intent and a kind, and starts the intent from that adapter's activity
 * when runAction is called. Both switch arms do the same thing, so kind does not change the
 * result.
 */
package app.gallery;

import android.content.Intent;

import actions.ActionCallback;

public final class StartActivityTask implements ActionCallback {
    public final int kind;
    public final MediaAdapter adapter;
    public final Intent intent;

    public StartActivityTask(MediaAdapter adapter, Intent intent, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.intent = intent;
    }

    @Override
    public void runAction() {
        switch (kind) {
            case 0 -> adapter.activity.startActivity(intent);
            default -> adapter.activity.startActivity(intent);
        }
    }
}
