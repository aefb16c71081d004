/*
 * Looks up the ad_container frame once when the holder is built, so binding reuses that reference
 * instead of searching the item view again.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Holder for view type 1; adContainer receives adView or a loading spinner.
 */
public final class BannerAdHolder extends RecyclerView.ViewHolder {
    public final FrameLayout adContainer;

    public BannerAdHolder(View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.ad_container);
    }
}
