// Stand-in for AndroidX Core WindowInsetsCompat.Impl (a private nested class): holds the insets, and consumes them to none.
package androidx.core.view;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompatImpl {
    private final Insets insets;

    public WindowInsetsCompatImpl(Insets insets) {
        this.insets = insets;
    }

    public Insets getSystemWindowInsets() {
        return insets;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return new WindowInsetsCompat(Insets.NONE);
    }
}
