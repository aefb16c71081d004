// Stand-in for AndroidX Core ResourcesCompat and its Api21Impl / Api23Impl: drawables and colours through the platform Resources.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        // Always takes the API 21 path; ResourcesCompat calls res.getDrawable(id) without a theme
        // below API 21.
        return Api21Impl.getDrawable(res, id, theme);
    }

    public static final class Api21Impl {
        private Api21Impl() {
        }

        public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
            return res.getDrawable(id, theme);
        }
    }

    public static final class Api23Impl {
        private Api23Impl() {
        }

        public static int getColor(Resources res, int id, Resources.Theme theme) {
            return res.getColor(id, theme);
        }
    }
}
