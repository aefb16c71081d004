// Stand-in for AndroidX ViewPager2: shows its adapter's current page, turns the page on a sideways swipe and reports page changes.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {
    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder page;
    private int pageType;
    private int current;
    private PageTransformer transformer;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showPage();
        }
    };
    private final GestureDetector swipe;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // Only a mostly sideways fling turns a page here, one page at a time and without
                // animation; AndroidX ViewPager2 also follows the drag.
                setCurrentItem(current + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.unregisterObserver(observer);
        }
        adapter = newAdapter;
        page = null;
        removeAllViews();
        if (adapter != null) {
            adapter.mObservable.registerObserver(observer);
        }
        showPage();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        int target = Math.max(0, Math.min(item, count - 1));
        if (count == 0 || target == current) {
            return;
        }
        current = target;
        showPage();
        mExternalPageChangeCallbacks.onPageSelected(current);
    }

    public void setPageTransformer(PageTransformer pageTransformer) {
        transformer = pageTransformer;
        if (page != null && transformer != null) {
            // The page is always transformed at position 0 here, as no scrolling between pages
            // ever happens.
            transformer.transformPage(page.itemView, 0f);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        swipe.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }

    private void showPage() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            page = null;
            removeAllViews();
            return;
        }
        current = Math.min(current, count - 1);
        int type = adapter.getItemViewType(current);
        if (page == null || type != pageType) {
            removeAllViews();
            page = adapter.onCreateViewHolder(this, type);
            pageType = type;
            addView(page.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // One holder is rebound for every page unless the view type changes, unlike AndroidX,
        // whose RecyclerView keeps separate holders for neighbouring pages.
        adapter.onBindViewHolder(page, current);
        if (transformer != null) {
            transformer.transformPage(page.itemView, 0f);
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    /** Told the page that was selected. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
