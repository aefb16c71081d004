// Stand-in for Material's NavigationBarView.OnItemSelectedListener under the name MultiHandler implements, with its method under the short name
package app.view;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public interface MenuListener extends NavigationBarView.OnItemSelectedListener {
    boolean onMenuItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return onMenuItemSelected(item);
    }
}
