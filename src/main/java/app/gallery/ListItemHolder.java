/*
 * Caches a list row's icon and label views in its tag.
 */
package app.gallery;

import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemHolder {
    public ImageView icon;
    public TextView label;
}
