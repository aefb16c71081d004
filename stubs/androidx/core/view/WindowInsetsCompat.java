// Stand-in for AndroidX Core WindowInsetsCompat: the system-window insets of a view, convertible to and from the platform's.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    public final WindowInsetsCompatImpl mImpl;

    public WindowInsetsCompat(Insets insets) {
        this.mImpl = new WindowInsetsCompatImpl(insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        // Only system-window insets cross over, both ways; AndroidX wraps the platform insets
        // whole, keeping stable, cutout and consumed state.
        android.graphics.Insets system = insets.getSystemWindowInsets();
        return new WindowInsetsCompat(new Insets(system.left, system.top, system.right, system.bottom));
    }

    public WindowInsets toWindowInsets() {
        Insets v = mImpl.getSystemWindowInsets();
        return new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(v.left, v.top, v.right, v.bottom)).build();
    }

    public int getSystemWindowInsetLeft() {
        return mImpl.getSystemWindowInsets().left;
    }

    public int getSystemWindowInsetTop() {
        return mImpl.getSystemWindowInsets().top;
    }

    public int getSystemWindowInsetRight() {
        return mImpl.getSystemWindowInsets().right;
    }

    public int getSystemWindowInsetBottom() {
        return mImpl.getSystemWindowInsets().bottom;
    }

    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(new Insets(left, top, right, bottom));
    }
}
