// Stand-in for AndroidX Core ResourcesCompat.Api21Impl: getDrawable under its short name.
package H;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class i_2 {
    private i_2() {
    }

    /** getDrawable. */
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, id, theme);
    }
}
