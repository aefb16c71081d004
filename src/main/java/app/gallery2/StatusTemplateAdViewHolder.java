/*
 * RecyclerView holder for a status ad row with a native TemplateView and a frame container. Both
 * are found once when the holder is built.
 */
package app.gallery2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Row holder for a native template and the ad frame. Each field is null if the row layout lacks
 * its id.
 */
public final class StatusTemplateAdViewHolder extends RecyclerView.ViewHolder {
    public final TemplateView templateView;
    public final FrameLayout adContainer;

    public StatusTemplateAdViewHolder(View itemView) {
        super(itemView);
        // The id here is template_view, unlike the my_template id used by
        // SavedTemplateAdViewHolder.
        templateView = itemView.findViewById(R.id.template_view);
        adContainer = itemView.findViewById(R.id.AdFrameContainer);
    }
}
