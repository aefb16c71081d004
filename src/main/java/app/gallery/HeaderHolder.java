/*
 * Caches the title, icon grid and action text of the header row (view type 0); StatusAdapter sets
 * the title's font and text, fills the grid with four icons, and wires or hides the action text.
 */
package app.gallery;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class HeaderHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final GridView grid;
    public final TextView actionText;

    public HeaderHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.navName);
        grid = itemView.findViewById(R.id.nav_grid);
        actionText = itemView.findViewById(R.id.title);
    }
}
