/*
 * Caches two views of one RecyclerView row, a TemplateView and a FrameLayout, both found by id
 * once in the constructor. Either one is null if the inflated layout lacks that id.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.google.android.ads.nativetemplates.TemplateView;

public final class AdTemplateHolder extends RecyclerView.ViewHolder {
    public final TemplateView templateView;
    public final FrameLayout container;

    public AdTemplateHolder(View view) {
        super(view);
        this.templateView = view.findViewById(R.id.my_template);
        this.container = view.findViewById(R.id.container);
    }
}
