// Stand-in for AndroidX core's accessibility view command, as the drawer layout's dismiss action.
package app.access;

import android.view.View;

public interface ViewCommand {
    boolean toggleDrawer(View view);
}
