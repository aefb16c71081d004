/*
 * Caches the views of a mode 0 text row inflated from the holder layout, so each bind reuses them
 * without new lookups. FeedAdapter sets the text, typeface and lockIcon visibility and attaches
 * click listeners to the title and four buttons. The share and edit listeners hand titleView and
 * animationView to handleItemAction, whose copy and favorite actions play their animations in
 * animationView.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView proButton;
    public final ImageView shareButton;
    public final ImageView editButton;
    public final ImageView playButton;
    public final LottieAnimationView animationView;
    public final ImageView lockIcon;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.titleView);
        this.proButton = itemView.findViewById(R.id.pro_button);
        this.shareButton = itemView.findViewById(R.id.share_button);
        this.editButton = itemView.findViewById(R.id.edit_button);
        this.playButton = itemView.findViewById(R.id.play_button);
        // A single animation view serves both anim_copy and anim_favourite; each play replaces the
        // previous animation.
        this.animationView = itemView.findViewById(R.id.confetti_animation);
        this.lockIcon = itemView.findViewById(R.id.lock_icon);
    }
}
