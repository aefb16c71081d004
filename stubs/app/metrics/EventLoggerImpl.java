// Stand-in for the Firebase analytics connector: writes each event to logcat.
package app.metrics;

import android.os.Bundle;
import android.util.Log;

public class EventLoggerImpl implements EventLogger {
    public void log(String origin, Bundle params, String name) {
        Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
