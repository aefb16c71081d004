/*
 * A long-click listener that returns false, leaving every long press unhandled.
 */
package app.screens;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
