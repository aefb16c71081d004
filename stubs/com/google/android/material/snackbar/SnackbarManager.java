// Stand-in for Material's SnackbarManager: shows one bar at a time, queues the next, dismisses each after its duration
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public final class SnackbarManager {
    private static final SnackbarManager INSTANCE = new SnackbarManager();

    /** Shows or dismisses one bar when the manager says so. */
    public static final class Callback {
        private final Snackbar bar;

        Callback(Snackbar bar) {
            this.bar = bar;
        }

        /**
         * Reports onShown at once; Material's bar does so only after its slide-in ends, so its
         * timeout starts later there.
         */
        public void show() {
            bar.showView();
            getInstance().onShown(this);
        }

        /**
         * Hides and reports onDismissed at once; Material's bar first animates out.
         */
        public void dismiss(int event) {
            bar.hideView();
            getInstance().onDismissed(this);
        }
    }

    /** A queued bar and how long it shows. */
    public static final class SnackbarRecord {
        public final WeakReference<Callback> callback;
        /** Duration: -2 indefinite, -1 short, 0 long, or milliseconds. */
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }
    }

    /** Lock for currentSnackbar and nextSnackbar. */
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        return INSTANCE;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback.get() == callback;
    }

    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        long millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (currentSnackbar == record || nextSnackbar == record) {
                    cancelSnackbarLocked(record, 2);
                }
            }
        }, record, SystemClock.uptimeMillis() + millis);
    }

    /** Dismisses the record's bar with the event; false when the bar is gone. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /**
     * Nothing here fills nextSnackbar, unlike Material's show(duration, callback); callers set it
     * under the lock first.
     */
    public void showNextSnackbarLocked() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        Callback callback = currentSnackbar.callback.get();
        if (callback == null) {
            currentSnackbar = null;
        } else {
            callback.show();
        }
    }

    public void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }
}
