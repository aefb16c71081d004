// Stand-in for AndroidX ViewPager: shows the first of its page views; only its scroll state and re-layout are called.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing here listens for the scroll state, so there is no one to tell. */
    public void setScrollState(int state) {
    }

    /** Lays the pages out again. */
    public void o() {
        requestLayout();
    }

    @Override
    public void onViewAdded(View child) {
        child.setVisibility(getChildCount() == 1 ? VISIBLE : GONE);
    }
}
