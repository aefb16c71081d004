// Stand-in for AndroidX core's platform accessibility node provider: it offers no nodes.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

import app.compat.MultiHandler;

public class AccessibilityNodeProviderApi19 extends AccessibilityNodeProvider {
    public AccessibilityNodeProviderApi19(MultiHandler compat) {
    }
}
