/*
 * RecyclerView holder for an ad row in the status list. It caches one frame so that binding code
 * can put an ad view inside without a lookup on each bind.
 */
package app.gallery2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Row holder exposing only the AdFrameContainer frame. It is null if the layout has no such id.
 */
public final class StatusCustomAdViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;

    public StatusCustomAdViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.AdFrameContainer);
    }
}
