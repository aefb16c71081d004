// Stand-in for Play In-App Review: the review-info request; there is no review UI here, so it succeeds at once.
package com.google.android.play.core.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewInfoRequest implements Runnable {
    private final ReviewServiceClient client;
    private final TaskCompletionSource<Object> result;

    public ReviewInfoRequest(ReviewServiceClient client, TaskCompletionSource<Object> tracking, TaskCompletionSource<Object> result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        ReviewServiceClient.logger.info("review info for %s: no review UI, nothing to show", new Object[]{client.packageName});
        result.setResult(new ReviewInfo());
    }
}
