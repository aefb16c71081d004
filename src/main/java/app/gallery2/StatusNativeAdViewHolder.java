/*
 * RecyclerView holder that keeps a direct reference to the ironSource NativeAdLayout in a status
 * ad row, found once at creation.
 */
package app.gallery2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;

/**
 * Row holder for a layout containing the ad_view NativeAdLayout. The field is null if that id is
 * absent.
 */
public final class StatusNativeAdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdLayout adLayout;

        public StatusNativeAdViewHolder(View itemView) {
            super(itemView);
            // A recycled row reuses this reference rather than searching again.
            adLayout = itemView.findViewById(R.id.ad_view);
        }
    }
