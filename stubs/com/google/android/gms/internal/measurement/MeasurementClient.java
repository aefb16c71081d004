// Stand-in for Firebase Analytics' measurement client (no public name): it logs events to logcat while collection is on.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class MeasurementClient {
    static final String TAG = "FirebaseAnalytics";

    volatile boolean collectionEnabled = true;

    /** Runs a measurement call. */
    public void execute(Runnable call) {
        call.run();
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.i(TAG, "Logging event: " + name + (params == null ? "" : " " + params));
        }
    }
}
