// Stand-in for the Google Analytics measurement root object: holds the context and the components that its callbacks reach.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class MeasurementHost {
    public Context context;
    public MeasurementLog log;
    public SessionPrefs state;
    public DeepLinkTracker tracker;
    public final Events events = new Events();
    private final AppState appState = new AppState();

    /** Collection runs once the root has a context. */
    public boolean isEnabled() {
        return context != null;
    }

    public AppState appState() {
        return appState;
    }

    public static void requireLog(MeasurementLog log) {
        requireComponent(log);
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Writes each logged event to logcat. */
    public static final class Events {
        public void logEvent(String origin, Bundle params, String name) {
            Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
        }
    }

    /** Told when a session starts; the stand-in keeps nothing of it. */
    public static final class AppState {
        public void onNewSession() {
        }
    }
}
