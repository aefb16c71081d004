/*
 * View holder whose thumbnail field starts null, because the constructor never looks it up.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder{
    public ImageView thumbnail;
    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
