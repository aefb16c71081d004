/*
 * Action callback that starts a stored intent from the adapter's activity and then logs one
 * analytics event, whose name is chosen by mode.
 */
package app.gallery;

import android.content.Intent;

import analytics.AppState;

/**
 * Starts the stored intent, then logs StatusEdit for mode 0 or Share for any other mode.
 */
public final class FeedIntentCallback implements actions.ActionCallback {
    /**
     * Mode only picks the event name; both branches start the same intent the same way.
     */
    public final int mode;
    public final FeedAdapter host;
    public final Intent intent;

    public FeedIntentCallback(FeedAdapter host, Intent intent, int mode) {
        this.mode = mode;
        this.host = host;
        this.intent = intent;
    }

    @Override
    public final void runAction() {
        switch (mode) {
            case 0:
                FeedAdapter adapter = this.host;
                // The event is logged only after startActivity returns; if it throws, nothing is
                // logged.
                adapter.activity.startActivity(this.intent);
                AppState.logEvent(adapter.activity, "StatusEdit");
                break;

            default:
                FeedAdapter host = this.host;
                // Same order as mode 0: the Share event is logged only after startActivity returns
                // normally.
                host.activity.startActivity(this.intent);
                AppState.logEvent(host.activity, "Share");
                break;

        }
    }
}
