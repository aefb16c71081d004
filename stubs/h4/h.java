// Stand-in for Firebase Remote Config: the fetch side; with no server nothing is ever fetched.
package h4;

import android.content.Context;

import config.RemoteConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class h {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 43200L;
    /** Minutes to wait after each failed fetch in a row. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor c = Runnable::run;
    /** The fetched values: always empty here. */
    public final RemoteConfig.Cache e = new RemoteConfig.Cache();
    public final m_2 g;
    public final Map<String, String> h = new HashMap<>();

    public h(Context context) {
        this.g = new m_2(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
    }
}
