// Stand-in for AndroidX GridLayoutManager: vertical rows of spanCount spans, each item taking the spans its lookup K gives.
package androidx.recyclerview.widget;

import app.grid.SpanCalculator;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;
    public SpanCalculator mSpanSizeLookup = new SpanCalculator(0) {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(int spanCount) {
        super(1);
        this.spanCount = spanCount;
    }
}
