/*
 * Holds the TemplateView and its ad_container frame from a template_ad_layout row. FeedAdapter
 * fills the template with nativeAd for mode 0 type 11 slots, or shows a spinner in the frame while
 * loadingAd is set.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.google.android.ads.nativetemplates.TemplateView;

public final class TemplateAdViewHolder extends RecyclerView.ViewHolder {
    public final TemplateView templateView;
    public final FrameLayout adContainer;

    public TemplateAdViewHolder(View itemView) {
        super(itemView);
        this.templateView = itemView.findViewById(R.id.native_ad);
        this.adContainer = itemView.findViewById(R.id.ad_container);
    }
}
