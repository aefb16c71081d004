package app.gallery;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Holder for view type 6, which lists files; emptyText takes the list's place when files is empty
 * or showNotAllowed is set.
 */
public final class PromoHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final GridView grid;
    public final TextView moreText;
    public final ImageView iconView;
    public final TextView emptyText;

    public PromoHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.title);
        grid = itemView.findViewById(R.id.grid);
        moreText = itemView.findViewById(R.id.more);
        // Fast scroll stays off; onBindViewHolder gives this grid a fixed height.
        this.grid.setFastScrollEnabled(false);
        iconView = itemView.findViewById(R.id.logo);
        emptyText = itemView.findViewById(R.id.error);
    }
}
