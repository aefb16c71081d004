// Stand-in for AndroidX Core ResourcesCompat.Api23Impl: getColor under its short name.
package H;

import android.content.res.Resources;

public final class j_2 {
    private j_2() {
    }

    /** getColor. */
    public static int getColor(Resources res, int id, Resources.Theme theme) {
        return res.getColor(id, theme);
    }
}
