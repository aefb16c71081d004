/*
 * Plain holder for one image view; the field starts null.
 */
package app.gallery;

import android.widget.ImageView;

public final class PreviewHolder {
    public ImageView image;
}
