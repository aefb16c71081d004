/*
 * Holds a row's ad_container FrameLayout, looked up once in the constructor; findViewById returns
 * null if the inflated layout has no view with that id.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class FrameContainerViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout container;

    public FrameContainerViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.ad_container);
    }
}
