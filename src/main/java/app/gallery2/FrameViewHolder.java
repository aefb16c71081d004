package app.gallery2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.h0_2;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Row holder exposing only the AdFrameContainer frame. It is null if the layout has no such id.
 */
public final class FrameViewHolder extends h0_2 {
    public final FrameLayout container;

    public FrameViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.AdFrameContainer);
    }
}
