package app.gallery;

import android.content.Intent;

import analytics.AnalyticsLogger;

/**
 * Starts the stored intent, then logs StatusEdit for mode 0 or Share for any other mode.
 */
public final class ActionCallback implements actions.ActionCallback {
    public final int mode;
    public final FeedAdapter host;
    public final Intent intent;

    public ActionCallback(FeedAdapter host, Intent intent, int mode) {
        this.mode = mode;
        this.host = host;
        this.intent = intent;
    }

    @Override
    public final void onActionSelected() {
        switch (mode) {
            case 0:
                FeedAdapter record = this.host;
                // The event is logged only after startActivity returns; if it throws, nothing is
                // logged.
                record.activity.startActivity(this.intent);
                AnalyticsLogger.logEvent(record.activity, "StatusEdit");
                break;

            default:
                FeedAdapter host = this.host;
                host.activity.startActivity(this.intent);
                AnalyticsLogger.logEvent(host.activity, "Share");
                break;

        }
    }
}
