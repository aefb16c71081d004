// Stand-in for the Google Analytics measurement preferences: the session values, held in memory.
package com.google.android.gms.measurement.internal;

public class SessionPrefs {
    /** Thirty minutes without activity end a session. */
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    public final BooleanPref startNewSession = new BooleanPref();
    public final BooleanPref deepLinkChecked = new BooleanPref();
    public final LongPref lastActiveTime = new LongPref();
    public final LongPref sessionId = new LongPref();
    public final StringPref featureRollouts = new StringPref();

    public boolean isSessionTimedOut(long now) {
        return now - lastActiveTime.get() > SESSION_TIMEOUT_MS;
    }

    public static final class BooleanPref {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        private String value = "";

        public String get() {
            return value;
        }
    }
}
