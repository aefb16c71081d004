// Stand-in for Material's SwipeDismissBehavior: the swipe direction, the dismiss listener, and which views it may dismiss.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** Told when a view was dismissed. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }

    public OnDismissListener listener;
    /** 0 swipes towards the end, 1 towards the start, 2 either way. */
    public int swipeDirection = 2;

    /** Every view may be dismissed. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
