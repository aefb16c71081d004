// Stand-in for AndroidX customview's ViewDragHelper: captures a child and settles it at a position; its Callback gives the default answers.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    public View capturedView;

    public void captureChildView(View child, int pointerId) {
        // AndroidX also verifies the parent, calls Callback.onViewCaptured and starts dragging;
        // this only stores the view.
        capturedView = child;
    }

    /** Moves the captured view to the position at once; there is no animation to continue. */
    public boolean settleCapturedViewAt(int left, int top) {
        // AndroidX throws IllegalStateException outside onViewReleased and returns true while
        // still settling; here it always returns false.
        if (capturedView == null) {
            return false;
        }
        capturedView.offsetLeftAndRight(left - capturedView.getLeft());
        capturedView.offsetTopAndBottom(top - capturedView.getTop());
        return false;
    }

    /** The default answers of a drag callback. */
    public abstract static class Callback {
        /** An edge drag started (edge flags, pointer id). */
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        }

        /** An edge was touched. */
        public void onEdgeTouched() {
        }

        /** A child view was captured for dragging. */
        public void onViewCaptured(View capturedChild, int pointerId) {
        }

        /** The drag state changed. */
        public void onViewDragStateChanged(int state) {
        }

        /** The captured view moved. */
        public void onViewPositionChanged(View changedView, int left, int top) {
        }

        /** The captured view was released. */
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        /** Clamps the horizontal position of a dragged child. */
        public int clampViewPositionHorizontal(View child, int left) {
            return 0;
        }

        /** Clamps the vertical position of a dragged child. */
        public int clampViewPositionVertical(View child, int top) {
            return 0;
        }

        /** Whether the child may be captured. */
        public abstract boolean tryCaptureView(View child, int pointerId);

        /** How far a child can move horizontally. */
        public int getViewHorizontalDragRange(View child) {
            return 0;
        }
    }
}
