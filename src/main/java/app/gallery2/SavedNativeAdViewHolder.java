/*
 * RecyclerView holder that finds the ironSource NativeAdLayout once when the row is created, so
 * binding can fill it directly.
 */
package app.gallery2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Holder for the ironSource ad row, used when the adapter's listKind is 0.
 */
public final class SavedNativeAdViewHolder extends RecyclerView.ViewHolder {

    public final NativeAdLayout ironAdLayout;

    public SavedNativeAdViewHolder(View itemView) {
        super(itemView);

        // Null when the row layout has no native_ad_view.
        ironAdLayout = itemView.findViewById(R.id.native_ad_view);
    }

}
