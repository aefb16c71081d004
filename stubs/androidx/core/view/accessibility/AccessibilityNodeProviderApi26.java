// Stand-in for AndroidX core's platform accessibility node provider on API 26 and later.
package androidx.core.view.accessibility;

import app.compat.MultiHandler;

public class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderApi19 {
    public AccessibilityNodeProviderApi26(MultiHandler compat) {
        super(compat);
    }
}
