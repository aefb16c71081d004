// Stand-in for Material's SnackbarManager: shows one bar at a time, queues the next, dismisses each after its duration
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import s3.e_2;
import s3.i_2;

public final class DialogHolder {
    private static final DialogHolder INSTANCE = new DialogHolder();

    /** Lock for current and next. */
    public final Object dialog = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public i_2 current;
    public i_2 next;

    public static DialogHolder getInstance() {
        return INSTANCE;
    }

    public boolean isCurrent(e_2 callback) {
        return current != null && current.a.get() == callback;
    }

    public void scheduleTimeout(i_2 record) {
        if (record.b == -2) {
            return;
        }
        long millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.postAtTime(() -> {
            synchronized (dialog) {
                if (current == record || next == record) {
                    cancelTimeout(record, 2);
                }
            }
        }, record, SystemClock.uptimeMillis() + millis);
    }

    /** Dismisses the record's bar with the event; false when the bar is gone. */
    public boolean cancelTimeout(i_2 record, int event) {
        e_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        e_2 callback = current.a.get();
        if (callback == null) {
            current = null;
        } else {
            callback.show();
        }
    }

    public void onShown(e_2 callback) {
        synchronized (dialog) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    public void onDismissed(e_2 callback) {
        synchronized (dialog) {
            if (isCurrent(callback)) {
                current = null;
                showNext();
            }
        }
    }
}
