/*
 * Click handler for a row's copy action. It keeps the FeedAdapter, the ItemViewHolder that
 * supplies the title and animation views, and the RecyclerView holder that supplies the position.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards taps to handleItemAction with action code 1, reading viewHolder.getLayoutPosition() at click time
 * rather than at bind time.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final FeedAdapter host;
    public final ItemViewHolder holder;
    public final RecyclerView.ViewHolder viewHolder;

    public CopyClickListener(FeedAdapter host, ItemViewHolder holder, RecyclerView.ViewHolder viewHolder) {
        this.host = host;
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Passes the title and animation views, action 1 and the position, so handleItemAction can
        // work on the views and on the list at the same time.
        FeedAdapter.handleItemAction(this.host, this.holder.titleView, this.holder.animationView, 1, viewHolder.getLayoutPosition());
    }
}
