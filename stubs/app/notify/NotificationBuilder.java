// Stand-in for AndroidX core NotificationCompat.Builder: builds an android.app.Notification.
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    // Holds the fields set directly on it, such as the small icon.
    public final Notification notification = new Notification();
    // Set by the caller; the platform builder has no counterpart that this build uses.
    public int alertMode;

    public int priority;
    public PendingIntent contentIntent;
    public PictureStyle style;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void setStyle(PictureStyle style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setAutoCancel(this.autoCancel)
                .setContentIntent(this.contentIntent)
                .setPriority(this.priority);
        if (this.style.picture != null && this.style.picture.b instanceof Bitmap) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture((Bitmap) this.style.picture.b));
        }
        return builder.build();
    }
}
