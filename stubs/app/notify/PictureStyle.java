// Stand-in for AndroidX core NotificationCompat.BigPictureStyle, under the name the code uses.
package app.notify;

import androidx.core.graphics.drawable.IconCompat;

public final class PictureStyle {
    public IconCompat mPicture;

    public PictureStyle(int kind) {
    }
}
