// Stand-in for one severity channel of the Google Analytics measurement log: writes each message and its values to logcat.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class LogEmitter {
    public final int priority;

    public LogEmitter(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logOne(Object value, String message) {
        log(message + ": " + value);
    }

    public void logTwo(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }

    public void logThree(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
