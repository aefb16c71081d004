/*
 * Holder that pairs a thumbnail ImageView with an icon ImageView.
 */
package app.gallery2;

import android.widget.ImageView;

public final class ImageViewPair {
    public ImageView thumbView;
    public ImageView iconView;
}
