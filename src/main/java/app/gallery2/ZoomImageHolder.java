package app.gallery2;

import android.widget.ProgressBar;

import com.ortiz.touchview.TouchImageView;

/**
 * Pairs a zoomable image view with a progress bar. Both references are fixed at construction.
 */
public final class ZoomImageHolder {
    public final TouchImageView touchImage;
    public final ProgressBar progressBar;

    public ZoomImageHolder(TouchImageView touchImage, ProgressBar progressBar) {
        this.touchImage = touchImage;
        this.progressBar = progressBar;
    }

}
