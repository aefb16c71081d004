// Stand-in for the Material navigation menu presenter: the header and menu views whose padding follows the insets.
package app.navigation;

import android.view.View;
import android.view.ViewGroup;

public class InsetsHelper {
    public View menuView;
    public ViewGroup headerLayout;
    public boolean isBehindStatusBar;
    public int paddingTopDefault;
}
