// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one set of values, in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private volatile ConfigContainer container;

    /**
     * Not written to a file, as Firebase's cache does.
     */
    public Task<Object> put(ConfigContainer values) {
        container = values;
        return Tasks.forResult(values);
    }

    public Task<Object> get() {
        return Tasks.forResult(container);
    }

    public ConfigContainer getBlocking() {
        return container;
    }
}
