// Stand-in for Firebase Analytics: events go to logcat (tag "FirebaseAnalytics") while collection is on.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client: holds the collection switch and writes the log. */
    public final MeasurementClient client = new MeasurementClient();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Nothing is uploaded here; Firebase queues the event for sending.
        client.logEvent(name, params);
    }
}
