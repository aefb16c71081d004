// Stand-in for Firebase Remote Config: no server; values are the defaults the app hands in from its defaults XML.
package config;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class RemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static RemoteConfig instance;

    /** The application context. */
    public final Context a;
    /** Runs the config work; with no server it all finishes at once, on the calling thread. */
    public final Executor c = Runnable::run;
    /** The defaults, as the app last set them. */
    public final Cache f = new Cache();
    /** The fetch side: settings and the (always empty) fetched values. */
    public final h4.h g;

    private RemoteConfig(Context context) {
        this.a = context;
        this.g = new h4.h(context);
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig(ActivityThread.currentApplication());
        }
        return instance;
    }

    public static RemoteConfig b() {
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
        h4.d_2 defaults = f.container;
        return defaults == null ? "" : defaults.values.optString(key, "");
    }

    public String d(String key) {
        return getString(key);
    }

    /** Holds one set of values. */
    public static final class Cache {
        private volatile h4.d_2 container;

        public Task<Object> e(h4.d_2 values) {
            container = values;
            return Tasks.forResult(values);
        }

        public Task<Object> b() {
            return Tasks.forResult(container);
        }
    }
}
