// Stand-in for AndroidX core WindowInsetsCompat: the system-window insets of a view, convertible to and from the platform's.
package app.view;

import android.graphics.Insets;
import android.view.WindowInsets;

import app.graphics.InsetValues;

public final class InsetsCompat {
    public final InsetsSnapshot impl;

    public InsetsCompat(InsetValues insets) {
        this.impl = new InsetsSnapshot(insets);
    }

    public static InsetsCompat of(WindowInsets insets) {
        Insets system = insets.getSystemWindowInsets();
        return new InsetsCompat(new InsetValues(system.left, system.top, system.right, system.bottom));
    }

    public WindowInsets toWindowInsets() {
        InsetValues v = impl.insets();
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(v.left, v.top, v.right, v.bottom)).build();
    }

    public int left() {
        return impl.insets().left;
    }

    public int top() {
        return impl.insets().top;
    }

    public int right() {
        return impl.insets().right;
    }

    public int bottom() {
        return impl.insets().bottom;
    }

    public InsetsCompat replace(int left, int top, int right, int bottom) {
        return new InsetsCompat(new InsetValues(left, top, right, bottom));
    }
}
