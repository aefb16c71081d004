/*
 * Holds a frame_ad row and its ad_container frame. FeedAdapter uses it for mode 0 banner slots,
 * emptying and refilling that frame with a spinner or adView.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class FrameAdViewHolder extends RecyclerView.ViewHolder{
    public final FrameLayout adContainer;

    public FrameAdViewHolder(View itemView) {
        super(itemView);
        this.adContainer = itemView.findViewById(R.id.ad_container);
    }
}
