// Stand-in for ViewPager2's list of page-change callbacks (ViewPager2.c): passes a selected page on to every callback in b.
package androidx.viewpager2.widget;

import J0.j_2;

import java.util.ArrayList;
import java.util.List;

public final class CompositeOnPageChangeCallback extends j_2 {
    public final List<j_2> mCallbacks = new ArrayList<>();

    @Override
    public void onPageSelected(int position) {
        for (j_2 callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(position);
        }
    }
}
