/*
 * Caches the row's NativeAdLayout, found by its native_ad_container id once when the holder is
 * created, so binds can fill it directly.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;

public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public final NativeAdLayout adLayout;

    public NativeAdHolder(View view) {
        super(view);
        this.adLayout = view.findViewById(R.id.native_ad_container);
    }
}
