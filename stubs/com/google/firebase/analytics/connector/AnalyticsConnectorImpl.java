// Stand-in for Firebase's AnalyticsConnectorImpl: writes each event to logcat.
package com.google.firebase.analytics.connector;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public void logEvent(String origin, Bundle params, String name) {
        Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
