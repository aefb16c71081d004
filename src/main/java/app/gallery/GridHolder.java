/*
 * Holds a row's title TextView and GridView, found by their setting ids once per holder.
 * MediaAdapter creates it in mode 1 and fills both views on every bind.
 */
package app.gallery;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class GridHolder extends RecyclerView.ViewHolder {
    public final GridView grid;
    public final TextView title;

    public GridHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.setting_title);
        this.grid = view.findViewById(R.id.setting_grid);
    }
}
