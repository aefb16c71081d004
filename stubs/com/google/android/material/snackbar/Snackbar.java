// Stand-in for Material's Snackbar: a bar that carries the content view and is shown at the bottom of its parent
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

public final class Snackbar {
    /** Theme attributes for the bar's button and text styles; both resolved picks the newer content layout. */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final ViewGroup targetParent;
    /** The bar; its only child is the content view. */
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    /** Whether the bar has an action. */
    public boolean hasAction;
    /** The bar's handle in the manager's queue. */
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback(this);

    /**
     * contentViewCallback goes unused here; Material's bar uses it to animate the content in and
     * out.
     */
    public Snackbar(Context context, ViewGroup parent, View content, View contentViewCallback) {
        this.targetParent = parent;
        view = new FrameLayout(context);
        view.addView(content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Adds the bar with no slide-in animation, unlike Material's bar.
     */
    void showView() {
        if (view.getParent() == null) {
            targetParent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    void hideView() {
        targetParent.removeView(view);
    }
}
