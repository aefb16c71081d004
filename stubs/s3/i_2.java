// Stand-in for Material's SnackbarManager.SnackbarRecord: a queued bar and how long it shows
package s3;

import java.lang.ref.WeakReference;

public final class i_2 {
    public final WeakReference<e_2> a;
    /** Duration: -2 indefinite, -1 short, 0 long, or milliseconds. */
    public int b;

    public i_2(int duration, e_2 callback) {
        a = new WeakReference<>(callback);
        b = duration;
    }
}
