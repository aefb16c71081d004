/*
 * Click handler for a row's favorite action. It keeps the FeedAdapter, the ItemViewHolder whose
 * title and animation views are passed on, and the RecyclerView holder whose position picks the
 * item.
 */
package app.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Runs handleItemAction with action 2, which adds the item to favorites and plays the confetti
 * animation.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final ItemViewHolder holder;
    public final RecyclerView.ViewHolder viewHolder;

    public FavoriteClickListener(FeedAdapter adapter, ItemViewHolder holder, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The views are taken from the item holder at click time and passed as they are, so
        // handleItemAction updates the views that belong to this row.
        ItemViewHolder itemHolder = this.holder;
        TextView tv = itemHolder.titleView;
        LottieAnimationView anim = itemHolder.animationView;
        // The index comes from viewHolder.getLayoutPosition() at click time, not from the value given to the bind
        // call.
        FeedAdapter.handleItemAction(adapter, tv, anim, 2, viewHolder.getLayoutPosition());
    }
}
