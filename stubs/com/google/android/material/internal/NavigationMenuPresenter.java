// Stand-in for Material's NavigationMenuPresenter: the menu and header views whose padding follows the insets.
package com.google.android.material.internal;

import android.view.View;
import android.view.ViewGroup;

public class NavigationMenuPresenter {
    /** Gets the top padding when there is no header, and the bottom inset. */
    public View menuView;
    /** Its child count is the header count; the insets are dispatched to it. */
    public ViewGroup headerLayout;
    public boolean isBehindStatusBar;
    public int paddingTopDefault;
}
