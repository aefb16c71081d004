// Stand-in for Firebase Remote Config: no server; values are the defaults the app hands in from its defaults XML.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    /** The application context. */
    public final Context context;
    /** Runs the config work; with no server it all finishes at once, on the calling thread. */
    public final Executor executor = Runnable::run;
    /** The defaults, as the app last set them. */
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /** The fetch side: settings and the (always empty) fetched values. */
    public final ConfigFetchHandler fetchHandler;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new ConfigFetchHandler(context);
    }

    /**
     * Needs no FirebaseApp here; Firebase throws when the default app was never initialised.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** "1", "true", "t", "yes", "y" and "on" are true, in any case; anything else, or no value, is false. */
    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key).trim()).matches();
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Reads only the defaults; Firebase looks in the activated fetched values first and falls back
     * to these.
     */
    public String getString(String key) {
        ConfigContainer defaults = defaultConfigsCache.getBlocking();
        return defaults == null ? "" : defaults.configsJson.optString(key, "");
    }
}
