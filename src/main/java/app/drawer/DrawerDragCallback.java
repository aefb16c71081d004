/*
 * ViewDragHelper callback for one drawer side of a DrawerLayout, where gravity 3 is the left side
 * and 5 the right. A drag is captured by tryCaptureView or onEdgeDragStarted, moves only
 * horizontally within the clamped open range, and reports each position to the layout as an open
 * fraction. On release it settles fully open or fully closed. dragHelper is not set by the
 * constructor and is dereferenced in several callbacks, so it must be assigned before dragging
 * starts.
 */
package app.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.customview.widget.ViewDragHelper;

public final class DrawerDragCallback extends ViewDragHelper.Callback {
    public ViewDragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    /**
     * Built around this callback and posted by onEdgeTouched.
     */
    public final androidx.viewpager2.adapter.DeferredStep peekRunnable;
    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new androidx.viewpager2.adapter.DeferredStep(this, 7);
        this.gravity = gravity;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        View drawer;
        DrawerLayout drawerLayout = this.drawerLayout;
        // Edge bit 1 picks the left drawer, any other edge the right one; it is captured only when
        // getDrawerLockMode returns 0.
        if ((edgeFlags & 1) == 1) {
            drawer = drawerLayout.findDrawerWithGravity(3);
        } else {
            drawer = drawerLayout.findDrawerWithGravity(5);
        }
        if (drawer != null && drawerLayout.getDrawerLockMode(drawer) == 0) {
            this.dragHelper.captureChildView(drawer, pointerId);
        }
    }

    @Override
    public final void onEdgeTouched() {
        androidx.viewpager2.adapter.DeferredStep runnable = this.peekRunnable;
        // Posts peekRunnable on the layout to run 160 ms later.
        drawerLayout.postDelayed(runnable, 160L);
    }

    @Override
    public final void onViewCaptured(View capturedChild, int pointerId) {
        ((DrawerLayout.LayoutParams) capturedChild.getLayoutParams()).isPeeking = false;
        // Clears peeking on the captured drawer and passes the opposite-side drawer, if any, to closeDrawer
        // with true.
        int otherGravity = this.gravity == 3 ? 5 : 3;
        DrawerLayout drawerLayout = this.drawerLayout;
        View otherDrawer = drawerLayout.findDrawerWithGravity(otherGravity);
        if (otherDrawer != null) {
            drawerLayout.closeDrawer(otherDrawer, true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        ViewDragHelper helper = this.dragHelper;
        this.drawerLayout.updateDrawerState(helper.capturedView, state);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        // Converts left to the visible width. A left drawer 300 wide at left -150 shows 150 px,
        // giving offset 0.5; a right drawer 300 wide in a 1080 layout at left 930 also shows 150
        // px, giving offset 0.5. An offset of exactly 0 hides the drawer.
        float width = changedView.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.checkDrawerViewAbsoluteGravity(changedView, 3)) {
            left += width;
        } else {
            left = drawerLayout.getWidth() - left;
        }
        float offset = left / width;
        drawerLayout.setDrawerViewOffset(changedView, offset);
        changedView.setVisibility(offset == 0.0f ? View.INVISIBLE : View.VISIBLE);
        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        DrawerLayout drawerLayout = this.drawerLayout;
        float onScreen = ((DrawerLayout.LayoutParams) releasedChild.getLayoutParams()).onScreen;
        int childWidth = releasedChild.getWidth();
        int left;
        // Opens when flung toward its side or when released at rest with more than half showing;
        // exactly 0.5 closes. A left drawer 300 wide settles at 0 or -300, and a right one in a
        // 1080 layout settles at 780 or 1080.
        if (drawerLayout.checkDrawerViewAbsoluteGravity(releasedChild, 3)) {
            left = (xvel > 0.0f || (xvel == 0.0f && onScreen > 0.5f)) ? 0 : -childWidth;
        } else {
            int width = drawerLayout.getWidth();
            left = (xvel < 0.0f || (xvel == 0.0f && onScreen > 0.5f)) ? width - childWidth : width;
        }
        this.dragHelper.settleCapturedViewAt(left, releasedChild.getTop());
        drawerLayout.invalidate();
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.checkDrawerViewAbsoluteGravity(child, 3)) {
            // Keeps a left drawer within [-width, 0] and a right drawer within [layoutWidth -
            // width, layoutWidth]. A left drawer 300 wide dragged to 50 clamps to 0, and dragged
            // to -400 clamps to -300.
            return Math.max(-child.getWidth(), Math.min(left, 0));
        }
        int width = drawerLayout.getWidth();
        return Math.max(width - child.getWidth(), Math.min(left, width));
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top pins the drawer vertically.
        return child.getTop();
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // Capture needs isDrawerView(child), matching gravity and getDrawerLockMode(child) == 0.
        return DrawerLayout.isDrawerView(child) && drawerLayout.checkDrawerViewAbsoluteGravity(child, this.gravity) && drawerLayout.getDrawerLockMode(child) == 0;
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        if (DrawerLayout.isDrawerView(child)) {
            // The horizontal drag range is the child width only when isDrawerView(child) holds, otherwise 0.
            return child.getWidth();
        }
        return 0;
    }
}
