/*
 * Glide request listener that hides a loading spinner when an image request ends, whether the
 * image arrived or the request failed.
 */
package app.gallery2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;
import com.ortiz.touchview.TouchImageView;

/**
 * Pairs a zoomable image view with a progress bar. Both references are fixed at construction.
 */
public final class ImageLoadListener implements RequestListener {
    public final TouchImageView touchImage;
    public final ProgressBar progressBar;

    public ImageLoadListener(TouchImageView touchImage, ProgressBar progressBar) {
        this.touchImage = touchImage;
        this.progressBar = progressBar;
    }

    /** The bar goes once the image is decoded or has failed; the image itself is left to the loader. */
    @Override
    public boolean onLoadFailed(Exception e, Object model) {
        progressBar.setVisibility(View.GONE);
        // Returning false tells Glide the event was not consumed here, so Glide goes on with its
        // own handling and the target still gets the error or the image.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model) {
        progressBar.setVisibility(View.GONE);
        return false;
    }

}
