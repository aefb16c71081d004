// Stand-in for Lottie's logger: warnings go to logcat; trace points carry no message.
package app.logging;

import android.util.Log;

public final class DebugLog {
    public static void trace() {
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
