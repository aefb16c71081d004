// Stand-in for the implementation part of AndroidX core WindowInsetsCompat: holds the insets, and consumes them to none.
package app.view;

import app.graphics.InsetValues;

public final class InsetsSnapshot {
    private final InsetValues insets;

    public InsetsSnapshot(InsetValues insets) {
        this.insets = insets;
    }

    public InsetValues insets() {
        return insets;
    }

    public InsetsCompat consumed() {
        return new InsetsCompat(InsetValues.NONE);
    }
}
