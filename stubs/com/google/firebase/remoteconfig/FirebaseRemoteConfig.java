// Stand-in for Firebase Remote Config: no server; values are the defaults the app hands in from its defaults XML.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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
    public final Cache defaultConfigsCache = new Cache();
    /** The fetch side: settings and the (always empty) fetched values. */
    public final com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new com.google.firebase.remoteconfig.internal.ConfigFetchHandler(context);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(ActivityThread.currentApplication());
        }
        return instance;
    }

    public static FirebaseRemoteConfig b() {
        return getInstance();
    }

    /** "1", "true", "t", "yes", "y" and "on" are true, in any case; anything else, or no value, is false. */
    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key).trim()).matches();
    }

    public boolean a(String key) {
        return getBoolean(key);
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        com.google.firebase.remoteconfig.internal.ConfigContainer defaults = defaultConfigsCache.container;
        return defaults == null ? "" : defaults.configsJson.optString(key, "");
    }

    public String d(String key) {
        return getString(key);
    }

    /** Holds one set of values. */
    public static final class Cache {
        private volatile com.google.firebase.remoteconfig.internal.ConfigContainer container;

        public Task<Object> put(com.google.firebase.remoteconfig.internal.ConfigContainer values) {
            container = values;
            return Tasks.forResult(values);
        }

        public Task<Object> get() {
            return Tasks.forResult(container);
        }
    }
}
