// Stand-in for Play In-App Review: runs a request on the service connection.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfoRequest;

public final class ServiceRequestTask implements Runnable {
    private final Runnable request;

    public ServiceRequestTask(ServiceConnectionManager service, TaskCompletionSource<Object> tracking, TaskCompletionSource<Object> result,
            ReviewInfoRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
