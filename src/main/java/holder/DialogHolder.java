/*
 * Groups the save dialog's objects so that a single call can tear them down together.
 */
package holder;

import android.app.Dialog;

/**
 * State of the editor's "save image" dialog. The fields are typed Object; each user casts them:
 * dialog is the Dialog, current the captured Bitmap, activity the ImageEditor, thread the saver.
 */
public final class DialogHolder {
    public Object dialog;
    public Object picture;
    public Object activity;
    public Object thread;

    /** Closes the dialog and stops the saver; safe to call when either is missing. */
    public final void dismiss() {
        Dialog d = (Dialog) this.dialog;
        // The isShowing check keeps a dialog that is already closed from being cancelled again.
        if (d != null && d.isShowing()) {
            d.cancel();
        }
        Thread t = (Thread) this.thread;
        // interrupt only requests a stop: the saver has to check its interrupt status, and dismiss
        // returns without waiting for it.
        if (t != null && t.isAlive()) {
            t.interrupt();
        }
    }
}
