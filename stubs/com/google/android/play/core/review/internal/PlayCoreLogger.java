// Stand-in for Play In-App Review: its logger (logcat tag "PlayCore").
package com.google.android.play.core.review.internal;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    /** The prefix of every message. */
    public final Object tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object[] args) {
        Log.i("PlayCore", format((String) tag, format, args));
    }

    public static String format(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
