// Stand-in for Play In-App Review: the review manager, holding its service client.
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;

import y3.f_2;

public final class b_2 {
    public final f_2 b;

    public b_2(f_2 manager) {
        this.b = manager;
    }

    /** Launches the review flow for the info of a request; there is no review UI, so it completes at once. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        f_2.c.a("launchReviewFlow (%s)", new Object[]{b.b});
        return Tasks.forResult(null);
    }
}
