// Stand-in for Play In-App Review: the review-info request; there is no review UI here, so it succeeds at once.
package y3;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

public final class d_2 implements Runnable {
    private final f_2 manager;
    private final TaskCompletionSource<Object> result;

    public d_2(f_2 manager, TaskCompletionSource<Object> tracking, TaskCompletionSource<Object> result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void run() {
        f_2.c.a("review info for %s: no review UI, nothing to show", new Object[]{manager.b});
        result.setResult(new ReviewInfo());
    }
}
