// Stand-in for AndroidX DrawerLayout: a FrameLayout whose drawer children (layout_gravity start, left, end or right) show while open and hide while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public static final int[] THEME_ATTRS = {android.R.attr.colorPrimaryDark};
    public static final boolean CAN_HIDE_DESCENDANTS = true;
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A drawer starts closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            child.setVisibility(GONE);
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    private static int gravity(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int gravity = params instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) params).gravity : -1;
        return gravity == -1 ? Gravity.NO_GRAVITY : gravity;
    }

    /** Whether the child is a drawer: its gravity puts it at the left or right edge. */
    public static boolean isDrawerView(View child) {
        int side = Gravity.getAbsoluteGravity(gravity(child), child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT;
    }

    /** Whether the drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        return isDrawerView(drawer) && drawer.getVisibility() == VISIBLE;
    }

    /** The drawer's gravity, with start and end turned into left and right. */
    public int getDrawerViewAbsoluteGravity(View drawer) {
        return Gravity.getAbsoluteGravity(gravity(drawer), getLayoutDirection());
    }

    /** Whether the drawer's absolute gravity holds all of the given gravity's bits. */
    public boolean checkDrawerViewAbsoluteGravity(View drawer, int gravity) {
        return (getDrawerViewAbsoluteGravity(drawer) & gravity) == gravity;
    }

    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && (getDrawerViewAbsoluteGravity(child) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    /** The first open drawer, or null. */
    public View findVisibleDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawerOpen(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** The drawer's lock mode: nothing here locks a drawer, so it is always 0 (unlocked). */
    public int getDrawerLockMode(View drawer) {
        return 0;
    }

    /** Whether accessibility services should see the child. */
    public static boolean includeChildForAccessibility(View child) {
        int importance = child.getImportantForAccessibility();
        return importance != IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS && importance != IMPORTANT_FOR_ACCESSIBILITY_NO;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        // AndroidX throws IllegalArgumentException when no drawer has this gravity; here nothing
        // happens, and an opened drawer shows at once, with no slide.
        if (drawer == null || isDrawerOpen(drawer)) {
            return;
        }
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        setDrawerViewOffset(drawer, 1f);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerOpened(drawer);
        }
    }

    /** Closes the drawer. */
    public void closeDrawer(View drawer, boolean animate) {
        // AndroidX throws IllegalArgumentException for a view that is not a drawer and slides it
        // shut when animate is true; here such a view is skipped and closing is instant.
        if (!isDrawerOpen(drawer)) {
            return;
        }
        drawer.setVisibility(GONE);
        setDrawerViewOffset(drawer, 0f);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerClosed(drawer);
        }
    }

    /** Closes every open drawer. */
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            closeDrawer(getChildAt(i), true);
        }
    }

    /** Tells the listeners how far the drawer is out (0 closed, 1 open). */
    public void setDrawerViewOffset(View drawer, float offset) {
        // AndroidX stores the offset in LayoutParams.onScreen and skips an unchanged one; here
        // nothing is stored.
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawer, offset);
        }
    }

    /** Tells the listeners the drag state (0 idle, 1 dragging, 2 settling). */
    public void updateDrawerState(View drawer, int state) {
        // AndroidX tells listeners only when the state changes; here every call is passed on.
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerStateChanged(state);
        }
    }

    /** A drawer child's layout params: how far the drawer is open and whether it is peeking. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public float onScreen;
        public boolean isPeeking;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public interface DrawerListener {
        default void onDrawerSlide(View drawerView, float slideOffset) {
        }

        default void onDrawerOpened(View drawerView) {
        }

        default void onDrawerClosed(View drawerView) {
        }

        default void onDrawerStateChanged(int newState) {
        }
    }
}
