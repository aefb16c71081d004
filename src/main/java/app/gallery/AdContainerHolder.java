/*
 * Holds a reference to the row's FrameLayout with the container id, found once in the constructor
 * so that binds need no lookup.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class AdContainerHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;

    public AdContainerHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
    }
}
