/*
 * Runnable whose mode picks one of three jobs on the SavedStatus screen: mode 0 builds the grid
 * and starts a loader, mode 1 deletes the saved files, and any other mode lists them. Mode 0 does
 * the listing by starting a new thread that runs this class in mode 2, so the file work happens
 * off the caller's thread. Results come back to the screen through runOnUiThread. Mode 1 and the
 * listing both use the "saved status" folder under the app's external files directory, and the
 * listing also stores its count in savedCount.
 */
package app.gallery2;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.SpanLookup;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.SavedStatus;

import java.io.File;
import java.util.ArrayList;

public final class StatusLoaderTask implements Runnable {

    public final int mode;
    public final SavedStatus activity;

    public StatusLoaderTask(SavedStatus activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0:
            {
                // Once the activity is finishing, all setup is skipped, so no views are touched
                // and no loader thread starts.
                if (!this.activity.isFinishing()) {
                    SavedStatus.setupToolbar(this.activity, R.layout.activity_status_viewer);
                    RecyclerView recyclerView = this.activity.findViewById(R.id.recyclerView);
                    ProgressBar progressBar = this.activity.findViewById(R.id.progressBar);
                    GridLayoutManager layoutManager = new GridLayoutManager(2);
                    layoutManager.mSpanSizeLookup = new SpanLookup(3);
                    recyclerView.setLayoutManager(layoutManager);
                    // Only one loader thread is kept. A still-running one is interrupted, and the
                    // field is replaced by a new thread.
                    if (this.activity.loaderThread != null && this.activity.loaderThread.isAlive()) {
                        this.activity.loaderThread.interrupt();
                    }
                    this.activity.loaderThread = new Thread(new StatusLoaderTask(this.activity, 2));
                    this.activity.loaderThread.start();
                }
                break;
            }
            case 1:
            {
                try
                {
                    File[] files = new File(this.activity.getExternalFilesDir(null), "saved status").listFiles();
                    // listFiles returns null if the folder is missing or unreadable. The loop then
                    // throws, and the catch posts the failure path.
                    for (File file : files) {
                        file.delete();
                    }
                    // The 500 ms pause comes before any UI result is posted. An interrupt during
                    // the sleep also lands in the catch.
                    Thread.sleep(500);
                    // On success the dialog closes, then DeleteResultTask mode 0 resets ads and
                    // reloads the layout. On failure the toast is posted before the dismissal.
                    this.activity.runOnUiThread(new DeleteDialogTask(this.activity,1));
                    this.activity.runOnUiThread(new DeleteResultTask(this,0));
                }
                catch (Exception e)
                {
                    this.activity.runOnUiThread(new DeleteResultTask(this,1));
                    this.activity.runOnUiThread(new DeleteDialogTask(this.activity,1));
                }
                break;
            }
            default:
            {
                ArrayList paths = new ArrayList();
                File folder = new File(this.activity.getExternalFilesDir(null), "saved status");
                // Creates the folder on first use, so a first run lists an empty folder. listFiles
                // can still return null, and the check below treats that as no files.
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File[] files = folder.listFiles();
                if (files != null) {
                    for (File file : files) {
                        paths.add(file.getPath());
                    }
                }
                // The count is stored even when zero. An empty result posts the follow-up to
                // the UI thread.
                this.activity.savedCount = paths.size();
                if (paths.isEmpty()) {
                    this.activity.runOnUiThread(new androidx.viewpager2.adapter.DeferredStep(this, 10));
                }
                // Otherwise the grid shows them; a tapped one comes back through onResult(1).
                else this.activity.runOnUiThread(() -> {
                    this.activity.findViewById(R.id.progressBar).setVisibility(android.view.View.GONE);
                    ((RecyclerView) this.activity.findViewById(R.id.recyclerView)).setAdapter(new MediaAdapter(this.activity, paths, 0));
                });
                break;
            }
        }
    }
}
