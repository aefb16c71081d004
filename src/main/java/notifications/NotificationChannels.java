/*
 * Builds the high-importance channel and sets its description in a separate step; the channel only
 * takes effect once it is registered with NotificationManager.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel the daily-status notifications are posted on (TaskRunner kind 3). */
public final class NotificationChannels {
    public static final String CHANNEL_ID = "attitude status";

    private NotificationChannels() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, "Daily status", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configure(NotificationChannel channel) {
        channel.setDescription("Today's status");
    }
}
