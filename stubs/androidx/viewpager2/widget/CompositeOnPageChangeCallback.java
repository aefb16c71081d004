// Stand-in for ViewPager2's list of page-change callbacks (ViewPager2.mExternalPageChangeCallbacks): passes a selected page on to every callback in mCallbacks.
package androidx.viewpager2.widget;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import java.util.ArrayList;
import java.util.List;

public final class CompositeOnPageChangeCallback extends OnPageChangeCallback {
    public final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();

    @Override
    public void onPageSelected(int position) {
        // Iterates a copy; AndroidX rejects callbacks changing the list during dispatch.
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(position);
        }
    }
}
