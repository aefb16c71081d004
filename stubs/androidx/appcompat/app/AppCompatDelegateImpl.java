// Stand-in for AndroidX AppCompat AppCompatDelegateImpl: a delegate's host context; applying the day/night mode goes through the platform's UiModeManager.
package androidx.appcompat.app;

import android.app.UiModeManager;
import android.content.Context;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    /** mContext. */
    public Context mContext;

    public AppCompatDelegateImpl(Context context) {
        this.mContext = context;
    }

    /** applyApplicationSpecificConfiguration(allowRecreation, isLocalesUpdateNeeded). */
    public boolean applyApplicationSpecificConfiguration(boolean allowRecreation, boolean isLocalesUpdateNeeded) {
        ((UiModeManager) mContext.getSystemService(Context.UI_MODE_SERVICE)).setApplicationNightMode(sDefaultNightMode);
        return true;
    }
}
