/*
 * Plain holder for one row's image view and text view.
 */
package app.gallery2;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View Holder
 */
public final class StatusViewHolder {
    public ImageView image;

    public TextView text;
}
