// Stand-in for AndroidX core ViewCompat: the insets and offset calls, handed to the platform View.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

import app.view.InsetsCompat;

public final class ViewCompatHelper {
    /** The per-view animator map; the code reads it under two names. */
    public static WeakHashMap registry = new WeakHashMap();
    public static WeakHashMap viewMap = registry;

    public static InsetsCompat getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : InsetsCompat.of(insets);
    }

    public static InsetsCompat applyInsets(View view, InsetsCompat insets) {
        return InsetsCompat.of(view.onApplyWindowInsets(insets.toWindowInsets()));
    }

    public static InsetsCompat dispatchApplyInsets(View view, InsetsCompat insets) {
        return InsetsCompat.of(view.dispatchApplyWindowInsets(insets.toWindowInsets()));
    }

    public static void offsetHorizontal(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
