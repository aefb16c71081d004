// Stand-in for Google Mobile Ads: request settings; no ad is requested, so none is kept.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    RequestConfiguration() {
    }

    public static class Builder {
        public Builder setTestDeviceIds(List<String> ids) {
            // Test device IDs are dropped.
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
