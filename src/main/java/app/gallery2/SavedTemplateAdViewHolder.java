/*
 * RecyclerView holder for an ad row with two slots, a native TemplateView and a plain frame.
 * Binding code can reach either slot without searching the row again.
 */
package app.gallery2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Holder for the template ad row. Both views are looked up once here, and a layout lacking either
 * id leaves that field null.
 */
public final class SavedTemplateAdViewHolder extends RecyclerView.ViewHolder {

    public final TemplateView templateView;
    public final FrameLayout adContainer;

    public SavedTemplateAdViewHolder(View itemView) {
        super(itemView);

        // Both lookups search only this row's view tree, not the whole screen.
        templateView = itemView.findViewById(R.id.my_template);
        adContainer = itemView.findViewById(R.id.frame_layout);
    }

}
