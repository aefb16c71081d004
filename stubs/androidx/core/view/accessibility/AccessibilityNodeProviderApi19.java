// Stand-in for AndroidX Core AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19 (a nested class), the platform node provider: it offers no nodes.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

import app.compat.MultiHandler;

public class AccessibilityNodeProviderApi19 extends AccessibilityNodeProvider {
    /**
     * The compat argument is ignored; AndroidX forwards node, action and focus requests to it.
     */
    public AccessibilityNodeProviderApi19(MultiHandler compat) {
    }
}
