// Stand-in for the Firebase analytics connector: writes each event to logcat.
package app.metrics;

import android.os.Bundle;
import android.util.Log;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public class EventLoggerImpl implements AnalyticsConnector {
    public void logEvent(String origin, Bundle params, String name) {
        Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
