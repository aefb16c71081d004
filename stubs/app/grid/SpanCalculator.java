// Stand-in for AndroidX GridLayoutManager.SpanSizeLookup: how many spans each position takes, and where in its row it starts.
package app.grid;

public abstract class SpanCalculator {
    /** The argument is not used. */
    public SpanCalculator(int kind) {
    }

    public abstract int getSpanSize(int position);

    /** Fills rows in order: an item that does not fit in what is left of a row starts the next one. */
    public int getSpanIndex(int position, int spanCount) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            int size = Math.min(getSpanSize(i), spanCount);
            index = index + size > spanCount ? size : index + size;
            if (index == spanCount) {
                index = 0;
            }
        }
        return index + Math.min(getSpanSize(position), spanCount) > spanCount ? 0 : index;
    }
}
