/*
 * Takes the copy result of a SaveStatusTask. On success it marks the StatusSaverView saved and
 * shows the success toast; otherwise it shows the error toast and leaves isSaved unchanged.
 */
package app.tasks;

import app.dialogs.AppUtils;
import app.gallery2.SaveStatusTask;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverView;

/** Kind 7: reports on the UI thread whether a status was copied into the app's folder. */
public final class UiUpdateTask implements Runnable {
    public final SaveStatusTask task;
    public final boolean saved;

    public UiUpdateTask(SaveStatusTask task, boolean saved, int kind) {
        this.task = task;
        this.saved = saved;
    }

    @Override
    public final void run() {
        StatusSaverView view = this.task.view;
        if (this.saved) {
            view.isSaved = true;
            AppUtils.showToast(view, view.getString(R.string.succesfully_download_image), false);
        } else {
            AppUtils.showToast(view, view.getString(R.string.error_message), false);
        }
    }
}
