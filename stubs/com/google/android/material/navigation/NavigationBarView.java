// Stand-in for Material's NavigationBarView: a bar of its app:menu items, reporting a tapped item to its listener
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.internal.NavigationMenuView;

public abstract class NavigationBarView extends FrameLayout {
    public interface OnItemSelectedListener {
        /** Answers true to make the tapped item the selected one. */
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final NavigationMenuView menuView;
    private OnItemSelectedListener listener;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no listener, a tap selects nothing here. Material's bottom bar selects the tapped
        // item when no listener is set.
        menuView = new NavigationMenuView(context, attrs, LinearLayout.HORIZONTAL,
                item -> listener != null && listener.onNavigationItemSelected(item));
        addView(menuView);
    }

    /** The caller may change the menu right after this call; the items are shown again afterwards. */
    public Menu getMenu() {
        post(menuView::refresh);
        return menuView.menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
