// Stand-in for AndroidX LinearLayoutManager: lays a RecyclerView's items out in one row (orientation 0) or one column (1).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation) {
        // No check; the library throws IllegalArgumentException for orientations but 0 and 1.
        this.orientation = orientation;
    }

    /** The first item at least partly in view, or -1. */
    public int findFirstVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.visiblePosition(false);
    }

    /** The last item at least partly in view, or -1. */
    public int findLastVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.visiblePosition(true);
    }
}
