// Stand-in for AndroidX Core NotificationCompat: its Builder builds an android.app.Notification, with a BigPictureStyle picture.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static final class Builder {
        public final Context mContext;
        public final String mChannelId;
        // Holds the fields set directly on it, such as the small icon.
        public final Notification mNotification = new Notification();
        // Set by the caller; the platform builder has no counterpart that this build uses.
        public int alertMode;

        public int mPriority;
        public PendingIntent mContentIntent;
        public BigPictureStyle mStyle;
        public boolean autoCancel;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
        }

        /**
         * Returns nothing here, unlike AndroidX, so builder calls cannot be chained.
         */
        public void setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
        }

        public void setStyle(BigPictureStyle style) {
            this.mStyle = style;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(this.mContext, this.mChannelId)
                    .setSmallIcon(this.mNotification.icon)
                    .setAutoCancel(this.autoCancel)
                    .setContentIntent(this.mContentIntent)
                    .setPriority(this.mPriority);
            // mStyle is read with no null check, so build needs setStyle first, whereas AndroidX
            // builds without a style.
            if (this.mStyle.mPicture != null && this.mStyle.mPicture.mObj1 instanceof Bitmap) {
                builder.setStyle(new Notification.BigPictureStyle().bigPicture((Bitmap) this.mStyle.mPicture.mObj1));
            }
            return builder.build();
        }
    }

    public static final class BigPictureStyle {
        public IconCompat mPicture;

        /**
         * The argument is ignored; AndroidX's BigPictureStyle has no such constructor.
         */
        public BigPictureStyle(int kind) {
        }
    }
}
