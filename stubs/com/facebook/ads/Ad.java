// Stand-in for Meta Audience Network: any ad object; every load fails with "no fill".
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {
    default LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    default void loadAd(LoadAdConfig config) {
        // Every load fails with no fill here; Audience Network would request an ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) {
                config.listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    default void destroy() {
    }

    final class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }

    final class LoadAdConfig {
        final AdListener listener;

        LoadAdConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
