/*
 * Captures a photo slide's layout as a bitmap and then either shares it or saves it to the
 * gallery. Kinds 0 and 1 run on the calling thread and replace the slide's worker thread with a
 * new task: kind 2 shares and kind 3 saves. The worker sends its result back to the UI thread as a
 * PhotoSlideTask, which shows the outcome toast or a follow-up dialog.
 */
package app.screens;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import app.dialogs.AppUtils;
import attitude.status.hindi.attitudestatushindishayari.PhotoSlide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PhotoShareTask implements Runnable {
    public final int kind;
    public final PhotoSlide slide;
    public final FrameLayout layout;

    public PhotoShareTask(PhotoSlide slide, FrameLayout layout, int kind) {
        this.kind = kind;
        this.slide = slide;
        this.layout = layout;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 : {
                // Both kinds share slideshowThread, so an earlier worker that is still alive is
                // interrupted before the field is overwritten with the new one.
                if(slide.slideshowThread != null && slide.slideshowThread.isAlive()) {
                    slide.slideshowThread.interrupt();
                }
                slide.slideshowThread = new Thread(new PhotoShareTask(slide, this.layout, 2));
                slide.slideshowThread.start();
                break;
            }
            case 1 : {
                if(slide.slideshowThread != null && slide.slideshowThread.isAlive()) {
                    slide.slideshowThread.interrupt();
                }
                slide.slideshowThread = new Thread(new PhotoShareTask(slide, this.layout, 3));
                slide.slideshowThread.start();
                break;
            }
            case 2 : {
                Bitmap bitmap = AppUtils.captureView(this.layout, this.layout.getHeight(), this.layout.getWidth());
                // The file name in the external cache is fixed, so each share overwrites the
                // previous image file.
                File file = new File(slide.getExternalCacheDir().getPath() + "/demo.png");
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // PNG is lossless, so that format ignores the quality value 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                    slide.shareImage(file);
                } catch (IOException e) {
                    // If the file cannot be opened or written, the save-error toast (PhotoSlideTask
                    // kind 2) is shown on the UI thread.
                    slide.runOnUiThread(new PhotoSlideTask(slide, 2));
                }
                break;
            }
            default: {
                Bitmap bitmap = AppUtils.captureView(this.layout, this.layout.getHeight(), this.layout.getWidth());
                try {
                    // A true result takes the success path through PhotoSlideTask kind 8, its
                    // default branch. A false result shows the save-error toast through kind 0,
                    // and any thrown exception shows it through kind 1.
                    if(AppUtils.saveBitmapToGallery(slide.getApplicationContext(), bitmap)) {
                        AppUtils.recordImageSave(slide.getApplicationContext());
                        slide.runOnUiThread(new PhotoSlideTask(slide, 8));
                    }
                    else {
                        slide.runOnUiThread(new PhotoSlideTask(slide, 0));
                    }
                } catch (Exception e) {
                    slide.runOnUiThread(new PhotoSlideTask(slide, 1));
                }
                break;
            }
        }
    }
}
