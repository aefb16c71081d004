// Stand-in for AndroidX Core ResourcesCompat: drawables through the platform Resources.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ResourcesCompat {
    /** sTempTypedValue. */
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
