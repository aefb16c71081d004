// Stand-in for the API 29 step of Material's Snackbar.getDuration: the long duration adjusted by the user's accessibility timeout
package com.google.android.material.snackbar;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeouts {
    private AccessibilityTimeouts() {
    }

    /** flags are AccessibilityManager FLAG_CONTENT_* bits; 0 is the long duration. */
    public static int getRecommendedTimeoutMillis(AccessibilityManager manager, int flags) {
        return manager.getRecommendedTimeoutMillis(0, flags);
    }
}
