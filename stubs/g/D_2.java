// Stand-in for AndroidX AppCompat AppCompatDelegateImpl: a delegate's host context; applying the day/night mode goes through the platform's UiModeManager.
package g;

import android.app.UiModeManager;
import android.content.Context;

public class D_2 extends s_2 {
    /** mContext. */
    public Context k;

    public D_2(Context context) {
        this.k = context;
    }

    /** applyApplicationSpecificConfiguration(allowRecreation, isLocalesUpdateNeeded). */
    public boolean l(boolean allowRecreation, boolean isLocalesUpdateNeeded) {
        ((UiModeManager) k.getSystemService(Context.UI_MODE_SERVICE)).setApplicationNightMode(b);
        return true;
    }
}
