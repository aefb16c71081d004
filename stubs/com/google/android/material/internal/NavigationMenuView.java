// Stand-in for Material's NavigationMenuView: shows the menu named by the layout's app:menu as a row or column of tappable labels
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.function.Predicate;

import attitude.status.hindi.attitudestatushindishayari.R;

public class NavigationMenuView extends LinearLayout {
    public final Menu menu;
    private final Predicate<MenuItem> onSelect;
    private int checkedId;

    /** onSelect gets the tapped item and answers whether it becomes the checked one. */
    public NavigationMenuView(Context context, AttributeSet attrs, int orientation, Predicate<MenuItem> onSelect) {
        super(context);
        setOrientation(orientation);
        this.onSelect = onSelect;
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        // A bottom bar starts with its first item checked.
        if (orientation == HORIZONTAL && menu.size() > 0) {
            checkedId = menu.getItem(0).getItemId();
        }
        refresh();
    }

    /** Shows the menu's visible items again, after the caller has changed the menu. */
    public void refresh() {
        removeAllViews();
        boolean row = getOrientation() == HORIZONTAL;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setGravity(row ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
            label.setPadding(32, 24, 32, 24);
            if (row) {
                label.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
                label.setAlpha(item.getItemId() == checkedId ? 1f : 0.6f);
            } else {
                label.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            }
            label.setOnClickListener(v -> {
                if (onSelect.test(item)) {
                    // Only checkedId changes, and the MenuItem itself is never set checked.
                    // Material marks the selected item as checked in the menu.
                    checkedId = item.getItemId();
                    refresh();
                }
            });
            addView(label, row ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
