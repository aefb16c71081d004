/*
 * Runs one of six jobs chosen by mode, reading its inputs from three untyped slots that each mode
 * casts to its own types. MediaAdapter posts modes 0, 1, 3 and 4 with a delay while an ad row
 * shows a ProgressBar, and they remove the bar and bind the loaded ad. Mode 2 lists the saved
 * status files and posts the paths back to the main looper through ActionRunnable code 10. Mode 5
 * forwards a CloudMessage's message id over MessengerIpcClient and hands the resulting task to a
 * listener built around a CountDownLatch.
 */
package app.gallery2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;

import app.dialogs.AppUtils;
import app.gallery.ActionRunnable;
import com.google.firebase.concurrent.DirectExecutor;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.cloudmessaging.MessengerRequest;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.LatchCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class BackgroundTask implements Runnable {
    /**
     * Each mode casts these slots to different types, so a mode paired with the wrong objects
     * fails with a ClassCastException when run.
     */
    public final Object source;
    public final Object target;
    public final Object extra;

    public final int mode;

    /**
     * MediaAdapter uses this form for modes 0, 1, 3 and 4: source is the adapter, target the ad
     * holder and extra the ProgressBar.
     */
    public BackgroundTask(Object source, Object target, Object extra, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes mode 2, which reads only source; the RecyclerView goes into target and the ProgressBar
     * into extra, not in argument order.
     */
    public BackgroundTask(SavedStatusesFragment fragment, ProgressBar progressBar, RecyclerView recyclerView) {
        this.mode = 2;
        this.source = fragment;
        this.extra = progressBar;
        this.target = recyclerView;
    }
    /**
     * Fixes mode 5 and stores the latch in source, the Context in target and the message in extra,
     * the layout run() expects for that mode.
     */
    public BackgroundTask(Context context, CloudMessage message, CountDownLatch latch) {
        this.mode = 5;
        this.target = context;
        this.extra = message;
        this.source = latch;
    }

    @Override
    public final void run() {

        // mode selects which deferred action this runnable performs
        switch (mode) {

            // Mode 0 handles the saved list's LevelPlay ad row and runs 1000 ms after MediaAdapter
            // put a loading bar into holder.ironAdLayout.
            case 0: {
                MediaAdapter adapter = (MediaAdapter) source;
                // The activity may have closed during the delay, so binding is skipped then and
                // the ProgressBar stays where it is.
                if (adapter.activity != null && !adapter.activity.isFinishing()) {
                    SavedNativeAdViewHolder holder = (SavedNativeAdViewHolder) target;
                    ProgressBar pb = (ProgressBar) extra;
                    NativeAdLayout nativeAdLayout = holder.ironAdLayout;
                    nativeAdLayout.removeView(pb);
                    AppUtils.bindNativeAd(nativeAdLayout, adapter.levelPlayAd);
                }
                break;
            }
            // Mode 1 handles the saved list's template ad row, 800 ms after binding; the template
            // was left INVISIBLE under the bar, so it is shown before the ad is set.
            case 1: {
                MediaAdapter adapter = (MediaAdapter) source;
                if (adapter.activity != null && !adapter.activity.isFinishing()) {
                    SavedTemplateAdViewHolder holder = (SavedTemplateAdViewHolder) target;
                    ProgressBar pb = (ProgressBar) extra;
                    holder.adContainer.removeView(pb);
                    TemplateView templateView = holder.templateView;
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(adapter.nativeAd);
                }
                break;
            }
            case 2: {

                // collect the saved status files off the main thread, then hand them to the UI
                SavedStatusesFragment fragment = (SavedStatusesFragment) source;
                // Once the fragment has no context or mDetached is set, nothing is listed or
                // posted, so no result reaches the UI.
                if (fragment.getContext() != null && !fragment.mDetached) {
                    ArrayList<String> paths = new ArrayList<>();
                    try {

                        // Files live in a "saved status" folder under the app's external files
                        // directory; creating it on first use lets listFiles return an empty array
                        // rather than null.
                        File statusDir = new File(fragment.getActivity().getExternalFilesDir(null), "saved status");
                        if (!statusDir.exists()) {
                            statusDir.mkdirs();
                        }
                        File[] files = statusDir.listFiles();

                        // listFiles gives null when the path is not a readable directory; the list
                        // then stays empty and is still posted.
                        if (files != null) {
                            for (File file : files) {
                                paths.add(file.getPath());
                            }
                        }


                    } catch (Exception e) {
                    }

                    // Exceptions above are swallowed, so whatever paths were gathered, possibly
                    // none, are handed with this task to ActionRunnable code 10 on the main
                    // looper.
                    new Handler(Looper.getMainLooper()).post(new ActionRunnable(10, this, paths));

                }

                break;
            }

            // Mode 3 does the same as mode 0 for the status list, whose LevelPlay holder names its
            // layout adLayout.
            case 3: {
                MediaAdapter adapter = (MediaAdapter) source;
                if (adapter.activity != null && !adapter.activity.isFinishing()) {
                    StatusNativeAdViewHolder holder = (StatusNativeAdViewHolder) target;
                    ProgressBar pb = (ProgressBar) extra;
                    NativeAdLayout nativeAdLayout = holder.adLayout;
                    nativeAdLayout.removeView(pb);
                    AppUtils.bindNativeAd(nativeAdLayout, adapter.levelPlayAd);
                }
                break;
            }
            // Mode 4 does the same as mode 1 for the status list's template holder.
            case 4: {

                MediaAdapter adapter = (MediaAdapter) source;
                if (adapter.activity != null && !adapter.activity.isFinishing()) {
                    StatusTemplateAdViewHolder holder = (StatusTemplateAdViewHolder) target;
                    ProgressBar pb = (ProgressBar) extra;
                    holder.adContainer.removeView(pb);
                    TemplateView templateView = holder.templateView;
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(adapter.nativeAd);
                }
                break;
            }
            case 5: {
                boolean isEmpty;
                CloudMessage message = (CloudMessage) extra;
                String messageId = message.intent.getStringExtra("google.message_id");
                Task task;
                // The id comes from google.message_id, falling back to message_id only when the
                // first is absent; null and empty both count as no id.
                if (TextUtils.isEmpty(messageId == null ? message.intent.getStringExtra("message_id") : messageId)) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (isEmpty) {
                    // With no id, an already completed task still lets the latch listener below
                    // run.
                    task = Tasks.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    String stringExtra = message.intent.getStringExtra("google.message_id");
                    if (stringExtra == null) {
                        stringExtra = message.intent.getStringExtra("message_id");
                    }
                    bundle.putString("google.message_id", stringExtra);
                    // The product id is added only when the extra exists, so the 0 default of
                    // getIntExtra is never sent.
                    Integer productId = message.intent.hasExtra("google.product_id") ? Integer.valueOf(message.intent.getIntExtra("google.product_id", 0)) : null;
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId.intValue());
                    }
                    bundle.putBoolean("supports_message_handled", true);

                    MessengerIpcClient client = MessengerIpcClient.getInstance((Context) target);
                    int requestId;
                    // Taking the next id under the client's lock keeps concurrent callers from
                    // sharing a request id.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    task = client.sendRequest(new MessengerRequest(requestId, 2, bundle, 0));
                }
                // DirectExecutor runs the listener without a thread switch, on whichever thread
                // completes the task, or at once during this call when the task is already
                // complete.
                task.addOnCompleteListener(DirectExecutor.INSTANCE, new LatchCompleteListener(
                        (CountDownLatch) source));
                break;
            }
        }
    }

}
