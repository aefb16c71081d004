// Stand-in for Play In-App Review's ReviewManager, holding its service client.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;

import y3.f_2;

public final class ReviewManager {
    public final f_2 service;

    public ReviewManager(f_2 service) {
        this.service = service;
    }

    /** Launches the review flow for the info of a request; there is no review UI, so it completes at once. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        f_2.c.a("launchReviewFlow (%s)", new Object[]{service.b});
        return Tasks.forResult(null);
    }
}
