package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.h0_2;

/**
 * Holder for view type 2; binding leaves the inflated error layout as is.
 */
public final class EmptyHolder extends h0_2 {
    public EmptyHolder(View view) {
        super(view);
    }
}
