/*
 * RecyclerView holder that caches the frame container of an ad row, found once when the row is
 * created.
 */
package app.gallery2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Holder for the custom-view ad row. Its container receives customView or a spinner.
 */
public final class SavedCustomAdViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout container;

    public SavedCustomAdViewHolder(View itemView) {
        super(itemView);

        // The field is null if the inflated row lacks frame_layout.
        container = itemView.findViewById(R.id.frame_layout);
    }

}
