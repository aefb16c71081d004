package app.gallery;

import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.h0_2;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Holder for view type 5, the three-entry shortcut grid.
 */
public final class GridHolder2 extends h0_2 {
    public final GridView grid;

    public GridHolder2(View itemView) {
        super(itemView);
        grid = itemView.findViewById(R.id.grid);
    }
}
