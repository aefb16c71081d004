// Stand-in for AndroidX core's platform accessibility node provider: it offers no nodes.
package app.provider;

import android.view.accessibility.AccessibilityNodeProvider;

import app.compat.MultiHandler;

public class FeatureProviderLegacy extends AccessibilityNodeProvider {
    public FeatureProviderLegacy(MultiHandler compat) {
    }
}
