/*
 * View holder for one grid cell that looks up the main image and the action GridView once, so
 * StatusGridAdapter can fill them on every bind.
 */
package app.gallery;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

public final class ImageGridHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final GridView gridView;

    public ImageGridHolder(View view) {
        super(view);
        thumbnail = view.findViewById(R.id.main_image);
        gridView = view.findViewById(R.id.grid_actions);
    }
}
