/*
 * Caches the TemplateView and FrameLayout of a type 11 ad row; StatusAdapter binds nativeAd into
 * the template, or adds a loading spinner to the container.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.google.android.ads.nativetemplates.TemplateView;

public final class TemplateAdHolder extends RecyclerView.ViewHolder {
    public final TemplateView templateView;
    public final FrameLayout adContainer;

    public TemplateAdHolder(View itemView) {
        super(itemView);
        templateView = itemView.findViewById(R.id.template);
        adContainer = itemView.findViewById(R.id.ad_container);
    }
}
