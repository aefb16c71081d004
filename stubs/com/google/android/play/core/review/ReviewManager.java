// Stand-in for Play In-App Review's ReviewManager, holding its service client.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    public final ReviewServiceClient service;

    public ReviewManager(ReviewServiceClient service) {
        this.service = service;
    }

    /** Launches the review flow for the info of a request; there is no review UI, so it completes at once. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        // activity and info go unused; Play shows its review dialog over the activity.
        ReviewServiceClient.logger.info("launchReviewFlow (%s)", new Object[]{service.packageName});
        return Tasks.forResult(null);
    }
}
