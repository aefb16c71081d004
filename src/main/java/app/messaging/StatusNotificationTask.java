/*
 * Runnable that turns an incoming message body into a square picture, then has the notification
 * posted on the main thread. run draws and saves the image, checks for interruption, and posts a
 * TaskRunner that carries this object, the context, the body and the image path. The picture is
 * optional, so a drawing failure still ends in a notification, with a null path.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.dialogs.AppUtils;
import app.screens.TaskRunner;
import app.tasks.NotificationSource;

import attitude.status.hindi.attitudestatushindishayari.FirebaseMessagingclass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The push-message job: draws the new status on one of the app's card backgrounds, saves the
 * picture in the cache folder and has TaskRunner post the notification with it. It stops quietly
 * when the service interrupts it.
 */
public final class StatusNotificationTask implements Runnable, NotificationSource {
    /**
     * Side of the square bitmap in pixels. The text wraps at SIZE - 80 = 640 px, which leaves a 40
     * px margin on each side.
     */
    private static final int SIZE = 720;

    public final Context context;
    public final String body;

    /** The title is not shown: the notification carries only the picture. */
    public StatusNotificationTask(FirebaseMessagingclass service, Context context, String body, String title) {
        this.context = context;
        this.body = body;
    }

    @Override
    public final void run() {
        String imagePath = null;
        try {
            imagePath = drawStatus().getPath();
        } catch (IOException | RuntimeException e) {
            // The notification is still posted, without a picture.
        }
        // The check comes after drawing, so an interrupt during drawing does not save that work,
        // but it does stop the post.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, this.context, this.body, imagePath));
    }

    private File drawStatus() throws IOException {
        // theme[0] is used as a drawable id for the background, and theme[1] as the text color.
        int[] theme = AppUtils.pickRandomTheme(this.context);
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = this.context.getResources().getDrawable(theme[0], null);
        background.setBounds(0, 0, SIZE, SIZE);
        background.draw(canvas);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(theme[1]);
        paint.setTextSize(44f);
        paint.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "ecmedium.ttf"));
        StaticLayout text = StaticLayout.Builder.obtain(this.body, 0, this.body.length(), paint, SIZE - 80)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        // Centers the text block vertically. A 200 px tall layout starts at (720 - 200) / 2 = 260;
        // a layout taller than 720 px is clamped to start at 0 and runs past the bottom.
        canvas.translate(40f, Math.max(0, SIZE - text.getHeight()) / 2f);
        text.draw(canvas);
        // The file name is fixed, so each message overwrites the picture from the one before.
        File file = new File(this.context.getCacheDir(), "status_notification.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // The stream closes via try-with-resources even if compress throws; the bitmap is
            // stored as JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
