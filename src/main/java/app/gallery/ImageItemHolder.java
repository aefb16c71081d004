package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Holder for view type 3, and for any type that onCreateViewHolder does not match.
 */
public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView iconView;

    public ImageItemHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.item_title);
        iconView = itemView.findViewById(R.id.image);
    }
}
