/*
 * When a FontDownloadDialog is cancelled, this interrupts its running download thread and removes
 * pending updateTask callbacks from its handler. The kind argument is not kept, and target is
 * always cast to FontDownloadDialog.
 */
package androidx.fragment.app;

import android.content.DialogInterface;

import app.dialogs.FontDownloadDialog;

/** Kind 1: the font download dialog went away, so its download and progress updates stop. */
public final class FontDownloadCancelListener implements DialogInterface.OnCancelListener {
    public final Object target;

    public FontDownloadCancelListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        FontDownloadDialog dialog = (FontDownloadDialog) this.target;
        // The isAlive check skips a thread that has already ended; interrupt only asks the thread
        // to stop, so the thread itself must notice the request.
        if (dialog.downloadThread != null && dialog.downloadThread.isAlive()) {
            dialog.downloadThread.interrupt();
        }
        if (dialog.handler != null) {
            // Without a handler there is nothing queued to remove.
            dialog.handler.removeCallbacks(dialog.updateTask);
        }
    }
}
