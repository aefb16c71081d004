/*
 * Handles taps on the rating dialog's five choices: types 0 to 3 and the default branch map to
 * ratings 1 to 5. Every choice cancels AppUtils.ratingDialog, shows a thanks toast and logs an
 * inAppRating_N event; only the top choice also sets AppUtils.ratingDisabled, stores a "rating"
 * flag in preferences and requests review info from the in-app review service. That request always
 * yields a Task, either a failed one built locally or one completed through the service
 * connection, and ReviewCompleteListener receives it together with the same ReviewManager.
 */
package app.dialogs;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfoRequest;
import com.google.android.play.core.review.ReviewServiceClient;
import com.google.android.play.core.review.internal.PlayCoreLogger;
import com.google.android.play.core.review.internal.ServiceConnectionManager;
import com.google.android.play.core.review.internal.ServiceRequestTask;
import com.google.android.play.core.review.model.ReviewErrorCodeTables;

import java.util.HashMap;
import java.util.Locale;

import analytics.AppState;
import attitude.status.hindi.attitudestatushindishayari.R;

public final class RatingClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public RatingClickListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        switch (this.type) {
            case 0:
                // ratingDialog must be non-null here; for example, type 2 cancels it, thanks the
                // user and logs inAppRating_3.
                AppUtils.ratingDialog.cancel();
                AppUtils.showToast(context, "Thanks for rating", false);
                AppState.logEvent(context.getApplicationContext(), "inAppRating_1");
                return;
            case 1:
                AppUtils.ratingDialog.cancel();
                AppUtils.showToast(context, "Thanks for rating", false);
                AppState.logEvent(context.getApplicationContext(), "inAppRating_2");
                return;
            case 2:
                AppUtils.ratingDialog.cancel();
                AppUtils.showToast(context, "Thanks for rating", false);
                AppState.logEvent(context.getApplicationContext(), "inAppRating_3");
                return;
            case 3:
                AppUtils.ratingDialog.cancel();
                AppUtils.showToast(context, "Thanks for rating", false);
                AppState.logEvent(context.getApplicationContext(), "inAppRating_4");
                return;
            default:
                AppUtils.ratingDialog.cancel();
                AppUtils.showToast(context, "Thanks for rating", false);
                AppState.logEvent(context.getApplicationContext(), "inAppRating_5");
                // The flag is set in memory and saved under the "rating" key with apply(), which
                // writes asynchronously so the click handler does not block on disk.
                AppUtils.ratingDisabled = true;
                context.getSharedPreferences(context.getString(R.string.preference_key), Context.MODE_PRIVATE).edit().putBoolean("rating", true).apply();
                Context appContext = context.getApplicationContext();
                // The application context is preferred so the review client does not keep the
                // activity; the activity is used only when no application context is returned.
                Context reviewContext = appContext == null ? context : appContext;

                ReviewServiceClient reviewClient = new ReviewServiceClient(reviewContext);
                ReviewManager reviewManager = new ReviewManager(reviewClient);
                ReviewServiceClient client = reviewManager.service;
                PlayCoreLogger logger = ReviewServiceClient.logger;
                Object[] args = new Object[]{client.packageName};
                logger.info("requestInAppReview (%s)", args);
                ServiceConnectionManager service = client.serviceConnection;
                Task task;
                // A null service connection is treated as the store app being unavailable; the
                // error is logged only if the PlayCore tag is loggable at ERROR level.
                if (service == null) {
                    args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", PlayCoreLogger.format((String) logger.tag, "Play Store app is either not installed or not the official version", args));
                    }

                    Locale locale = Locale.getDefault();
                    // The error code is -1; if messages has an entry for -1, the text reads
                    // "Review Error(-1): " plus that entry and a parenthesised documentation
                    // reference naming the constant from constantNames, otherwise the detail after
                    // the colon is empty.
                    Integer errorCode = -1;
                    HashMap messages = ReviewErrorCodeTables.messages;
                    Integer key = -1;
                    String detail;
                    if (!messages.containsKey(key)) {
                        detail = "";
                    } else {
                        detail = (String) messages.get(key);
                        StringBuilder link = new StringBuilder(" (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#");
                        link.append((String) ReviewErrorCodeTables.constantNames.get(key));
                        link.append(")");
                        detail = detail + link.toString();
                    }

                    String message = String.format(locale, "Review Error(%d): %s", errorCode, detail);
                    // The -1 status is wrapped in an ApiException, so listeners see an ordinary
                    // failed task.
                    Status status = new Status(-1, message, (PendingIntent) null, (ConnectionResult) null);
                    task = Tasks.forException(new ApiException(status));
                } else {
                    // One TaskCompletionSource is handed to both the request callback and the
                    // posted task so either can complete the returned Task; the request runs on
                    // the connection's handler, not on this click handler.
                    TaskCompletionSource source = new TaskCompletionSource();
                    ReviewInfoRequest callback = new ReviewInfoRequest(client, source, source);
                    ServiceRequestTask requestTask = new ServiceRequestTask(service, source, source, callback);
                    service.getHandler().post(requestTask);
                    task = source.getTask();
                }

                // The listener gets the ReviewManager and the activity context, whichever branch
                // produced the task.
                task.addOnCompleteListener(new ReviewCompleteListener(0, reviewManager, context));
                return;
        }
    }
}
