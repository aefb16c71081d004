/*
 * Holds the NativeAdLayout found under ad_container_native in a native_ad_layout row. FeedAdapter
 * uses it for mode 0 type 21 slots, binding levelPlayNativeAd into it or hiding the row.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;

public final class IronAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdLayout adLayout;

    public IronAdViewHolder(View itemView) {
        super(itemView);
        this.adLayout = itemView.findViewById(R.id.ad_container_native);
    }
}
