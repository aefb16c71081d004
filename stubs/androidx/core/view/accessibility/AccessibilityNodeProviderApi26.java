// Stand-in for AndroidX Core AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26 (a nested class), the platform node provider on API 26 and later.
package androidx.core.view.accessibility;

import app.compat.MultiHandler;

public class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderApi19 {
    /**
     * AndroidX also forwards extra-data requests to the compat object; this adds nothing to Api19.
     */
    public AccessibilityNodeProviderApi26(MultiHandler compat) {
        super(compat);
    }
}
