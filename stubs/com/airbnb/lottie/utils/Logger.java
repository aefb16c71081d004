// Stand-in for Lottie's Logger: warnings go to logcat; trace points carry no message.
package com.airbnb.lottie.utils;

import android.util.Log;

public final class Logger {
    public static void trace() {
    }

    public static void warning(String message) {
        // Repeats are logged each time here; Lottie's logcat logger writes each message once.
        Log.w("LOTTIE", message);
    }
}
