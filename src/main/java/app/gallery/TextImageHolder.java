/*
 * Caches an option row's icon and label views in its tag for reuse.
 */
package app.gallery;

import android.widget.ImageView;
import android.widget.TextView;

public final class TextImageHolder {
    public ImageView icon;
    public TextView label;
}
