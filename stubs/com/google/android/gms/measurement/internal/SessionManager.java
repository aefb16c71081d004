// Stand-in for the Google Analytics measurement session component: its preferences, log and analytics sink, used on a worker thread.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

public class SessionManager {
    /** The measurement root (measurement.MeasurementHost). */
    public Object owner;
    private final SessionPrefs prefs = new SessionPrefs();
    private final MeasurementLog logs = new MeasurementLog();
    private final Analytics analytics = new Analytics();

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (owner == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public SessionPrefs prefs() {
        return prefs;
    }

    public MeasurementLog logs() {
        return logs;
    }

    public Analytics analytics() {
        return analytics;
    }

    /** Writes user properties and session events to logcat. */
    public static final class Analytics {
        public void setUserProperty(long time, Object value, String origin, String name) {
            Log.v("FA", "Setting user property: " + name + "=" + value + " (" + origin + ", " + time + ")");
        }

        public void logEvent(String origin, String name, long time, Bundle params) {
            Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", time=" + time + ", params=" + params);
        }
    }
}
