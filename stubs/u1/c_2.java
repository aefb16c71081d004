// Stand-in for Play In-App Review: its logger (logcat tag "PlayCore").
package u1;

import android.util.Log;

import java.util.Locale;

public final class c_2 {
    /** The prefix of every message. */
    public final Object a;

    public c_2(String tag) {
        this.a = tag;
    }

    public void a(String format, Object[] args) {
        Log.i("PlayCore", d((String) a, format, args));
    }

    public static String d(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
