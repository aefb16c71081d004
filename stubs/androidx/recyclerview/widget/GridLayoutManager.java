// Stand-in for AndroidX GridLayoutManager: vertical rows of spanCount spans, each item taking the spans its mSpanSizeLookup gives.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;
    public SpanSizeLookup mSpanSizeLookup = new SpanSizeLookup(0) {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(int spanCount) {
        super(1);
        // No check here; the library throws IllegalArgumentException for a span count below 1.
        this.spanCount = spanCount;
    }

    /** How many spans each position takes, and where in its row it starts. */
    public abstract static class SpanSizeLookup {
        /** The argument is not used. */
        public SpanSizeLookup(int kind) {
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
}
