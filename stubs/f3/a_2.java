// Stand-in for Material's accessibility timeout helper: the long duration adjusted by the user's accessibility timeout
package f3;

import android.view.accessibility.AccessibilityManager;

public final class a_2 {
    private a_2() {
    }

    /** flags are AccessibilityManager FLAG_CONTENT_* bits; 0 is the long duration. */
    public static int a(AccessibilityManager manager, int flags) {
        return manager.getRecommendedTimeoutMillis(0, flags);
    }
}
