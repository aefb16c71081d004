// Stand-in for Firebase Remote Config: stores the config settings (kind 2: the minimum fetch interval).
package d4;

import com.google.android.gms.internal.ads.K_2;

import config.RemoteConfig;

import java.util.concurrent.Callable;

public final class g_2 implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final K_2 settings;

    public g_2(int kind, RemoteConfig remoteConfig, K_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
        return null;
    }
}
