/*
 * Caches a grid cell's ImageView in its tag for view reuse.
 */
package app.gallery;

import android.widget.ImageView;

public final class ImageHolder {
    public ImageView icon;
}
