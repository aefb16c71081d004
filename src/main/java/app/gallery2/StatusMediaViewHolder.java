/*
 * RecyclerView holder for a status media cell. It finds its two image views once at creation, so
 * each bind can set them directly.
 */
package app.gallery2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Row holder with statusImage as the primary image and itemicon as the secondary. Either is null
 * if its id is missing from the layout.
 */
public final class StatusMediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView primaryImage;
        public final ImageView playIcon;

        public StatusMediaViewHolder(View itemView) {
            super(itemView);
            // The lookups search only itemView, so ids elsewhere on screen are not found.
            primaryImage = itemView.findViewById(R.id.statusImage);
            playIcon = itemView.findViewById(R.id.itemicon);
        }
    }
