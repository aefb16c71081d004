// Stand-in for AndroidX core NotificationCompat.Builder: builds an android.app.Notification.
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public final class NotificationBuilder {
    public final Context mContext;
    public final String mChannelId;
    // Holds the fields set directly on it, such as the small icon.
    public final Notification mNotification = new Notification();
    // Set by the caller; the platform builder has no counterpart that this build uses.
    public int alertMode;

    public int mPriority;
    public PendingIntent mContentIntent;
    public PictureStyle mStyle;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.mContext = context;
        this.mChannelId = channelId;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void setStyle(PictureStyle style) {
        this.mStyle = style;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(this.mContext, this.mChannelId)
                .setSmallIcon(this.mNotification.icon)
                .setAutoCancel(this.autoCancel)
                .setContentIntent(this.mContentIntent)
                .setPriority(this.mPriority);
        if (this.mStyle.mPicture != null && this.mStyle.mPicture.mObj1 instanceof Bitmap) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture((Bitmap) this.mStyle.mPicture.mObj1));
        }
        return builder.build();
    }
}
