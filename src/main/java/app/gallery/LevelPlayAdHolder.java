/*
 * Looks up the nativeAdLayout once when the holder is built, so binding reuses it instead of
 * searching the item view again.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;

/**
 * Holder for view type 21; nativeAdLayout hosts the LevelPlay ad or its spinner.
 */
public final class LevelPlayAdHolder extends RecyclerView.ViewHolder {
    public final NativeAdLayout nativeAdLayout;

    public LevelPlayAdHolder(View itemView) {
        super(itemView);
        // The view is looked up by id inside the inflated item.
        nativeAdLayout = itemView.findViewById(R.id.nativeAdLayout);
    }
}
