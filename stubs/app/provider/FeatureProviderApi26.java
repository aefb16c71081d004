// Stand-in for AndroidX core's platform accessibility node provider on API 26 and later.
package app.provider;

import app.compat.MultiHandler;

public class FeatureProviderApi26 extends FeatureProviderLegacy {
    public FeatureProviderApi26(MultiHandler compat) {
        super(compat);
    }
}
