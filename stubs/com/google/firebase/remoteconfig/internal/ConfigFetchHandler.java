// Stand-in for Firebase Remote Config's ConfigFetchHandler: the fetch side; with no server nothing is ever fetched.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    /** Minutes to wait after each failed fetch in a row. */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor executor = Runnable::run;
    /** The fetched values: always empty here. */
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Context context) {
        this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
    }
}
