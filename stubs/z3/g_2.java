// Stand-in for Play In-App Review: runs a request on the service connection.
package z3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class g_2 implements Runnable {
    private final Runnable request;

    public g_2(j_2 service, TaskCompletionSource<Object> tracking, TaskCompletionSource<Object> result,
            y3.d_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
