// Stand-in for AndroidX ViewPager: shows one of its page views at a time and turns pages on a swipe; only its scroll state and re-layout are called.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private int current;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing here listens for the scroll state, so there is no one to tell. */
    public void setScrollState(int state) {
    }

    /** Lays the pages out again. */
    public void populate() {
        requestLayout();
    }

    @Override
    public void onViewAdded(View child) {
        child.setVisibility(getChildCount() - 1 == current ? VISIBLE : GONE);
    }

    /** A swipe to the left shows the next page, one to the right the previous. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && getChildCount() > 0 && Math.abs(event.getX() - downX) > getWidth() / 4f) {
            // In this stub a page turns only when a finger lifts after moving over a quarter of
            // the width, unlike AndroidX ViewPager, which scrolls with the drag.
            int next = Math.max(0, Math.min(getChildCount() - 1, current + (event.getX() < downX ? 1 : -1)));
            getChildAt(current).setVisibility(GONE);
            getChildAt(next).setVisibility(VISIBLE);
            current = next;
        }
        return true;
    }
}
