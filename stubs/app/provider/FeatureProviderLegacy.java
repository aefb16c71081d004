// Stand-in for AndroidX core's platform accessibility node provider: backed by a compat provider that offers no nodes.
package app.provider;

import android.view.accessibility.AccessibilityNodeProvider;

import app.compat.MultiHandler;

public class FeatureProviderLegacy extends AccessibilityNodeProvider {
    public final MultiHandler compat;

    public FeatureProviderLegacy(MultiHandler compat) {
        this.compat = compat;
    }
}
