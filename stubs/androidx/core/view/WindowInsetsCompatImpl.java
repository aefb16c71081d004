// Stand-in for the implementation part of AndroidX core WindowInsetsCompat: holds the insets, and consumes them to none.
package androidx.core.view;

import app.graphics.InsetValues;

public final class WindowInsetsCompatImpl {
    private final InsetValues insets;

    public WindowInsetsCompatImpl(InsetValues insets) {
        this.insets = insets;
    }

    public InsetValues getSystemWindowInsets() {
        return insets;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return new WindowInsetsCompat(InsetValues.NONE);
    }
}
