// Stand-in for AndroidX Core ViewCompat: the insets and offset calls, handed to the platform View.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class ViewCompat {
    /** The per-view animator map; the code reads it only to load the class. */
    public static WeakHashMap sViewPropertyAnimatorMap = new WeakHashMap();

    private ViewCompat() {
    }

    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : WindowInsetsCompat.toWindowInsetsCompat(insets);
    }

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(view.onApplyWindowInsets(insets.toWindowInsets()));
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(view.dispatchApplyWindowInsets(insets.toWindowInsets()));
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
