/*
 * Accessibility delegate for a drawer layout that wraps the platform delegate in
 * mOriginalDelegate. Window-state-change events are consumed by returning true without being
 * forwarded, and every other event is handed to the original delegate. For node info, either the
 * platform fills the node directly, or it fills a copy whose selected properties are transferred
 * so the child list comes from the filter loop instead. Both paths then override the class name
 * and strip focus.
 */
package app.drawer;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * Makes the layout report itself as DrawerLayout and never as focusable. When CAN_HIDE_DESCENDANTS is false it also
 * exposes only children for which DrawerLayout.includeChildForAccessibility holds.
 */
public final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final DrawerLayout drawerLayout;
    /**
     * Scratch rectangle overwritten on each node-info call, valid only during that call.
     */
    public final Rect bounds = new Rect();

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        // Returns true whether or not a visible drawer is found, so the original delegate never
        // populates this event type.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            event.getText();
            DrawerLayout drawerLayout = this.drawerLayout;
            View drawerView = drawerLayout.findVisibleDrawer();
            if (drawerView != null) {
                int gravity = drawerLayout.getDrawerViewAbsoluteGravity(drawerView);
                drawerLayout.getClass();
                Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
            }
            return true;
        }
        return mOriginalDelegate.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // super runs first so that the class name it sets is replaced here.
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        boolean delegateOnly = DrawerLayout.CAN_HIDE_DESCENDANTS;
        View.AccessibilityDelegate platformDelegate = this.mOriginalDelegate;
        AccessibilityNodeInfo node = info.mInfo;
        // When descendants can be hidden, the platform delegate fills the real node, children
        // included, and only the shared steps after the branch apply.
        if (delegateOnly) {
            platformDelegate.onInitializeAccessibilityNodeInfo(host, node);
        } else {
            // Fill a copy from the platform delegate, then transfer its properties without its children
            AccessibilityNodeInfo source = AccessibilityNodeInfo.obtain(node);
            platformDelegate.onInitializeAccessibilityNodeInfo(host, source);
            info.mVirtualDescendantId = -1;
            node.setSource(host);
            ViewParent parentForAccessibility = host.getParentForAccessibility();
            // The parent is set only when the accessibility parent is a View; otherwise the node
            // keeps whatever parent it already had.
            if (parentForAccessibility instanceof View) {
                node.setParent((View) parentForAccessibility);
            }
            Rect rect = this.bounds;
            source.getBoundsInScreen(rect);
            node.setBoundsInScreen(rect);
            node.setVisibleToUser(source.isVisibleToUser());
            node.setPackageName(source.getPackageName());
            // This class name is overwritten after the branch.
            info.setClassName(source.getClassName());
            node.setContentDescription(source.getContentDescription());
            node.setEnabled(source.isEnabled());
            node.setFocused(source.isFocused());
            node.setAccessibilityFocused(source.isAccessibilityFocused());
            node.setSelected(source.isSelected());
            // Focus actions copied here are removed again after the branch.
            info.addAction(source.getActions());
            ViewGroup viewGroup = (ViewGroup) host;
            int childCount = viewGroup.getChildCount();
            // Only children passing DrawerLayout.includeChildForAccessibility are added to the node.
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (DrawerLayout.includeChildForAccessibility(childAt)) {
                    node.addChild(childAt);
                }
            }
        }
        info.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        // Clearing focusable and focused and removing ACTION_FOCUS and ACTION_CLEAR_FOCUS applies
        // in both branches, so no node produced here offers focus.
        node.setFocusable(false);
        node.setFocused(false);
        node.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_FOCUS.mAction);
        node.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_CLEAR_FOCUS.mAction);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // With CAN_HIDE_DESCENDANTS false, events from children failing DrawerLayout.includeChildForAccessibility are dropped by returning
        // false.
        if (!DrawerLayout.CAN_HIDE_DESCENDANTS && !DrawerLayout.includeChildForAccessibility(child)) {
            return false;
        }
        // Children that pass the filter, or any child when descendants can be hidden, defer to the
        // original delegate's decision.
        return mOriginalDelegate.onRequestSendAccessibilityEvent(host, child, event);
    }
}
