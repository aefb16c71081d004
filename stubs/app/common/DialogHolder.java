// Stand-in for Material's SnackbarManager: shows one bar at a time, queues the next, dismisses each after its duration
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.material.snackbar.SnackbarManagerCallback;
import com.google.android.material.snackbar.SnackbarRecord;

public final class DialogHolder {
    private static final DialogHolder INSTANCE = new DialogHolder();

    /** Lock for current and next. */
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static DialogHolder getInstance() {
        return INSTANCE;
    }

    public boolean isCurrentSnackbarLocked(SnackbarManagerCallback callback) {
        return currentSnackbar != null && currentSnackbar.a.get() == callback;
    }

    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.b == -2) {
            return;
        }
        long millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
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
        SnackbarManagerCallback callback = record.a.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNextSnackbarLocked() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        SnackbarManagerCallback callback = currentSnackbar.a.get();
        if (callback == null) {
            currentSnackbar = null;
        } else {
            callback.show();
        }
    }

    public void onShown(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    public void onDismissed(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }
}
