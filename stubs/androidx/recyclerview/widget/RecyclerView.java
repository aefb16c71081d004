// Stand-in for AndroidX RecyclerView: shows every item of its adapter in a scrolling stack (grid rows by span size) and re-binds on the adapter's notify calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    private LayoutManager layout;
    private Adapter adapter;
    private FrameLayout scroller;
    private LinearLayout content;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            rebind(start, count);
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        // A null manager throws NullPointerException here, where the library accepts it and shows
        // nothing; a manager already attached to another view is taken over instead of the
        // library's IllegalArgumentException.
        layoutManager.recyclerView = this;
        boolean vertical = isVertical();
        detachHolders();
        removeAllViews();
        scroller = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        content = new LinearLayout(getContext());
        content.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        scroller.addView(content, new LayoutParams(vertical ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                vertical ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
        // In the library the item views are the RecyclerView's own children; here its only child
        // is this scroll view, with the items inside it.
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.unregisterObserver(observer);
        }
        detachHolders();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(observer);
        }
        populate();
    }

    public void scrollToPosition(int position) {
        if (scroller == null || position < 0 || position >= holders.size()) {
            return;
        }
        View item = holders.get(position).itemView;
        // Posted, so that a list filled just now is laid out before it scrolls.
        scroller.post(() -> scroller.scrollTo(isVertical() ? 0 : offset(item), isVertical() ? offset(item) : 0));
    }

    private boolean isVertical() {
        return !(layout instanceof LinearLayoutManager) || ((LinearLayoutManager) layout).orientation != 0;
    }

    /** The first (or last) item that shows at least in part in the scrolled window, or -1. */
    int visiblePosition(boolean last) {
        if (scroller == null) {
            return -1;
        }
        boolean vertical = isVertical();
        int from = vertical ? scroller.getScrollY() : scroller.getScrollX();
        int to = from + (vertical ? scroller.getHeight() : scroller.getWidth());
        int found = -1;
        for (int position = 0; position < holders.size(); position++) {
            View item = holders.get(position).itemView;
            int start = offset(item);
            int end = start + (vertical ? item.getHeight() : item.getWidth());
            if (item.getParent() != null && end > from && start < to) {
                if (!last) {
                    return position;
                }
                found = position;
            }
        }
        return found;
    }

    private int offset(View item) {
        boolean vertical = isVertical();
        int offset = vertical ? item.getTop() : item.getLeft();
        if (item.getParent() != content && item.getParent() instanceof View) {
            View row = (View) item.getParent();
            offset += vertical ? row.getTop() : row.getLeft();
        }
        return offset;
    }

    private void detachHolders() {
        for (ViewHolder holder : holders) {
            if (holder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
        }
    }

    /** Lays out every item again, binding holders of the same view type anew before it creates others. */
    private void populate() {
        if (content == null) {
            return;
        }
        ArrayList<ViewHolder> spare = new ArrayList<>(holders);
        detachHolders();
        content.removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int spans = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 0;
        LinearLayout row = null;
        int used = 0;
        for (int position = 0, count = adapter.getItemCount(); position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = null;
            for (int i = 0; i < spare.size() && holder == null; i++) {
                if (spare.get(i).type == type) {
                    holder = spare.remove(i);
                }
            }
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.type = type;
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            LinearLayout.LayoutParams params = itemParams(holder.itemView);
            if (spans == 0) {
                content.addView(holder.itemView, params);
                continue;
            }
            GridLayoutManager grid = (GridLayoutManager) layout;
            int size = Math.min(grid.mSpanSizeLookup.getSpanSize(position), spans);
            int index = grid.mSpanSizeLookup.getSpanIndex(position, spans);
            if (row == null || index < used || used + size > spans) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                content.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            params.width = 0;
            params.weight = size;
            used += size;
            row.addView(holder.itemView, params);
        }
    }

    private static LinearLayout.LayoutParams itemParams(View item) {
        ViewGroup.LayoutParams params = item.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            return new LinearLayout.LayoutParams((MarginLayoutParams) params);
        }
        return params != null ? new LinearLayout.LayoutParams(params)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private void rebind(int start, int count) {
        if (adapter == null || adapter.getItemCount() != holders.size()) {
            populate();
            return;
        }
        for (int position = Math.max(start, 0); position < Math.min(start + count, holders.size()); position++) {
            ViewHolder holder = holders.get(position);
            if (adapter.getItemViewType(position) != holder.type) {
                populate();
                return;
            }
            adapter.onBindViewHolder(holder, position);
            holder.itemView.requestLayout();
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public int getItemCount() {
            return 0;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1);
        }
    }

    public static class ViewHolder {
        public final View itemView;
        int position = -1;
        int type;

        public ViewHolder(View itemView) {
            // No null check here; the library throws IllegalArgumentException for a null itemView.
            this.itemView = itemView;
        }

        /** The position this holder was last bound to. */
        public int getAdapterPosition() {
            // A holder dropped by populate or setAdapter keeps its last position here, while the
            // library gives -1 for a holder that is no longer bound.
            return position;
        }

        public int getLayoutPosition() {
            return getAdapterPosition();
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }

    /** Told by an adapter's AdapterDataObservable when its items change. */
    public abstract static class AdapterDataObserver {
        public abstract void onChanged();

        public void onItemRangeChanged(int start, int count) {
            // Falls back to a full onChanged here; the library's default onItemRangeChanged does
            // nothing.
            onChanged();
        }
    }

    /** An adapter's mObservable: tells the views showing the adapter that its items changed. */
    public static final class AdapterDataObservable extends Observable<AdapterDataObserver> {
        /** Every item may have changed. */
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        /** count items from start changed. */
        public void notifyItemRangeChanged(int start, int count) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(start, count);
            }
        }

        /** The item at position was removed. */
        public void notifyItemRemoved(int position) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }
}
