package app.dialogs;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Kind 0: the in-app review request has finished. The review flow itself shows nothing in this
 * build, so the outcome is only logged.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final b_2 request;
    public final Context context;

    public ReviewCompleteListener(int kind, b_2 request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        Log.d("InAppReview", task.isSuccessful() ? "review flow completed" : "review request failed");
    }
}
