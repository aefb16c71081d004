/*
 * Decides how many grid spans each list position takes, based on mode. Modes 0 and 1 widen a fixed
 * set of positions, mode 2 gives every position one span and places it by modulo, and every other
 * mode widens each 13th position.
 */
package app.screens;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

public final class SpanLookup extends SpanSizeLookup {

    public final int mode;

    public SpanLookup(int mode) {
        super(3);
        this.mode = mode;
    }

    @Override
    public int getSpanIndex(int position, int spanCount) {
        switch (this.mode) {
            case 2:
                // Mode 2 places each position at position modulo spanCount; for example, position
                // 5 with 2 spans lands at index 1.
                return position % spanCount;
            default:
                return super.getSpanIndex(position, spanCount);
        }
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.mode) {
            case 0:
                // Positions 0–2, 11, 12 and 27–29 take 2 spans, all others 1. The list
                // HomeLoadTask builds has 30 items, at positions 0–29.
                return (position == 0 || position == 1 || position == 2 || position == 11 || position == 12 || position == 27 || position == 28 || position == 29) ? 2 : 1;
            case 1:
                return (position == 0 || position == 1 || position == 2 || position == 11 || position == 12 || position == 27 || position == 28 || position == 29) ? 2 : 1;
            case 2:
                return 1;
            case 3:

                // Positions 0, 13, 26 and so on take 2 spans; for example, 27 % 13 is 1, so
                // position 27 takes 1.
                return (position%13 ==0) ? 2 : 1;
            case 4:
                return (position%13 ==0) ? 2 : 1;
            default:

                return (position%13 ==0) ? 2 : 1;
        }
    }
}
