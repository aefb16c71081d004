/*
 * Runnable that reacts to an outcome code. Mode 0 rebuilds the saved-status screen and every other
 * value reports an error. It reaches the activity only through the StatusLoaderTask it holds, so
 * that task's activity must be set before run is called.
 */
package app.gallery2;

import android.widget.Toast;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.SavedStatus;

/**
 * Mode 0 resets adManager and reloads the saved-status layout. Any other mode shows a short Error
 * toast. Both paths touch the UI, so this runs on the UI thread.
 */
public final class DeleteResultTask implements Runnable {

    /**
     * Only 0 has its own case; every other value, negatives included, gets the error toast.
     */
    public final int mode;
    public final StatusLoaderTask task;

    public DeleteResultTask(StatusLoaderTask task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0:
            {
                this.task.activity.adManager.destroy();
                SavedStatus.setupToolbar(this.task.activity, R.layout.activity_saved_status);
                break;
            }
            default:
            {
                Toast.makeText(this.task.activity.getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
