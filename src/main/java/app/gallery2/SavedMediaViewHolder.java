/*
 * RecyclerView holder for a saved media cell. It finds the thumbnail, play overlay and menu button
 * once at creation, so binding needs no further lookups.
 */
package app.gallery2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Holder for a gallery cell when listKind is 0. playIcon is shown only for .mp4 paths, and
 * moreButton gets the delete listener.
 */
public final class SavedMediaViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final ImageView playIcon;
    public final ImageButton moreButton;

    public SavedMediaViewHolder(View itemView) {
        super(itemView);

        // Any of the three fields is null if the cell layout lacks its id.
        imageView = itemView.findViewById(R.id.image_view);
        playIcon = itemView.findViewById(R.id.play_icon);
        moreButton = itemView.findViewById(R.id.more_button);
    }

}
