// Stand-in for Play In-App Review: the review service client; the review completes without showing anything.
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.internal.PlayCoreLogger;
import com.google.android.play.core.review.internal.ServiceConnectionManager;

public final class ReviewServiceClient {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

    /** The connection to the review service. */
    public final ServiceConnectionManager serviceConnection;
    public final String packageName;

    public ReviewServiceClient(Context context) {
        this.packageName = context.getPackageName();
        this.serviceConnection = new ServiceConnectionManager();
    }
}
