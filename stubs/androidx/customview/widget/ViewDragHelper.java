// Stand-in for AndroidX customview's ViewDragHelper: captures a child and settles it at a position.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    public View capturedView;

    public void captureChildView(View child, int pointerId) {
        capturedView = child;
    }

    /** Moves the captured view to the position at once; there is no animation to continue. */
    public boolean settleCapturedViewAt(int left, int top) {
        if (capturedView == null) {
            return false;
        }
        capturedView.offsetLeftAndRight(left - capturedView.getLeft());
        capturedView.offsetTopAndBottom(top - capturedView.getTop());
        return false;
    }
}
