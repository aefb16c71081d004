// Stand-in for Material's SnackbarManager.SnackbarRecord: a queued bar and how long it shows
package com.google.android.material.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference<SnackbarManagerCallback> a;
    /** Duration: -2 indefinite, -1 short, 0 long, or milliseconds. */
    public int b;

    public SnackbarRecord(int duration, SnackbarManagerCallback callback) {
        a = new WeakReference<>(callback);
        b = duration;
    }
}
