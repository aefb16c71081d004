// Stand-in for Play In-App Review: the service connection; requests run on the main thread.
package z3;

import android.os.Handler;
import android.os.Looper;

public final class j_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
