// Stand-in for AndroidX AppCompat AppCompatDelegateImpl: a delegate's host context and the views and state its status-guard insets listener updates; applying the day/night mode goes through the platform's UiModeManager.
package androidx.appcompat.app;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public Context mContext;
    public ViewGroup mSubDecor;
    public View mActionModeView;
    public View mStatusGuard;
    public boolean mOverlayActionMode;
    public Rect mTempRect1;
    public Rect mTempRect2;

    public AppCompatDelegateImpl(Context context) {
        this.mContext = context;
    }

    /**
     * Ignores both arguments and always returns true; AndroidX updates the configuration itself
     * and may recreate the activity.
     */
    public boolean applyApplicationSpecificConfiguration(boolean allowRecreation, boolean isLocalesUpdateNeeded) {
        ((UiModeManager) mContext.getSystemService(Context.UI_MODE_SERVICE)).setApplicationNightMode(sDefaultNightMode);
        return true;
    }
}
