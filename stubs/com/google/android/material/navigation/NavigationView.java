// Stand-in for Material's NavigationView: a drawer panel listing its app:menu, reporting a tapped item to its listener
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.NavigationMenuView;

public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    // ScrimInsetsFrameLayout's insets state and the menu presenter, which the insets listener reads and sets.
    public Drawable insetForeground;
    public Rect insets;
    public NavigationMenuPresenter presenter;

    private final NavigationMenuView menuView;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        menuView = new NavigationMenuView(context, attrs, LinearLayout.VERTICAL,
                item -> listener != null && listener.onNavigationItemSelected(item));
        addView(menuView);
    }

    /** The caller may change the menu right after this call; the items are shown again afterwards. */
    public Menu getMenu() {
        post(menuView::refresh);
        return menuView.menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
