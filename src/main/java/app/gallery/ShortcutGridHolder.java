/*
 * Finds the grid view once when the holder is created. HomeGridClickListener mode 0 handles the
 * grid's taps.
 */
package app.gallery;

import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Holder for view type 5, the three-entry shortcut grid.
 */
public final class ShortcutGridHolder extends RecyclerView.ViewHolder {
    public final GridView grid;

    public ShortcutGridHolder(View itemView) {
        super(itemView);
        grid = itemView.findViewById(R.id.grid);
    }
}
