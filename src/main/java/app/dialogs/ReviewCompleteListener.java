/*
 * Gets the ReviewManager and a context that must be an Activity, because onComplete casts it. The
 * kind argument is not kept, and the request parameter is stored as reviewManager.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Kind 0: the in-app review request has finished. On success the review flow is launched over the
 * rating dialog's activity with the review info that the request gave; a failure is only logged.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final ReviewManager reviewManager;
    public final Context context;

    public ReviewCompleteListener(int kind, ReviewManager request, Context context) {
        this.reviewManager = request;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful is true. A context that is not an Activity
            // makes the cast throw ClassCastException here, and the result is cast to ReviewInfo.
            reviewManager.launchReviewFlow((Activity) context, (ReviewInfo) task.getResult());
        } else {
            Log.d("InAppReview", "review request failed");
        }
    }
}
