/*
 * Collects status file paths on a worker thread and posts them to the main looper for display. The
 * fragment, the progress bar and the list are kept in fields, and the loader itself is passed to
 * the posted runnable, which can reach them from there.
 */
package loaders;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ActionRunnable;
import app.gallery2.StatusesFragment;
import app.gallery2.StatusStorage;

import java.util.ArrayList;

/**
 * Lists the WhatsApp (or WhatsApp Business) statuses for the status saver's first tab off the
 * main thread, then hands them to ActionRunnable 13 on the main thread. Above API 29 the granted
 * folder is read through the storage framework, below it the folder itself.
 */
public final class StatusListLoader implements Runnable {
    public final Object fragment;
    public final boolean business;
    public final Object progressBar;
    public final Object list;

    public StatusListLoader(StatusesFragment fragment, boolean business, ProgressBar progress, RecyclerView list) {
        this.fragment = fragment;
        this.business = business;
        this.progressBar = progress;
        this.list = list;
    }

    @Override
    public final void run() {
        StatusesFragment fragment = (StatusesFragment) this.fragment;
        Context context = fragment.getContext();
        // Stops early when the fragment is detached or has no context, because the storage readers
        // need a context and the results would have nowhere to go.
        if (fragment.mDetached || context == null) {
            return;
        }
        // The SDK check picks the scoped reader from API 30 upward, and API 29 and below use the
        // legacy reader.
        ArrayList<String> statuses = Build.VERSION.SDK_INT > 29
                ? StatusStorage.getScopedStatuses(context, this.business)
                : StatusStorage.getLegacyStatuses(context, this.business);
        // A loader that was interrupted while listing drops its results instead of posting them.
        if (!Thread.currentThread().isInterrupted()) {
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(13, this, statuses));
        }
    }
}
