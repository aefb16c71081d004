/*
 * Runnable that works on the SavedStatus activity's dialog, either reopening it or closing it
 * depending on the mode chosen at construction.
 */
package app.gallery2;

import attitude.status.hindi.attitudestatushindishayari.statusSaver.SavedStatus;

/**
 * Mode 0 shows the dialog afresh. Any other mode only cancels it when it is showing.
 */
public final class DeleteDialogTask implements Runnable {

    /**
     * Fixed at construction; only 0 is matched, and every other value takes the close branch.
     */
    public final int mode;
    public final SavedStatus activity;

    public DeleteDialogTask(SavedStatus activity, int mode) {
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
                // Mode 0 assumes the dialog is non-null. One already showing is cancelled first,
                // so show() always starts from a closed state.
                if (this.activity.dialog.isShowing()) {
                    this.activity.dialog.cancel();
                }
                // show() is called whether or not the dialog was open before.
                this.activity.dialog.show();
                break;
            }
            default:
            {
                // The null and showing checks make the close do nothing when no dialog is open, so
                // the task can run more than once.
                if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
                // IllegalArgumentException from cancel is swallowed, so this task never throws
                // from cancel.
                try {
                    this.activity.dialog.cancel();
                } catch (IllegalArgumentException e) {
                }
                }
                break;
            }
        }
    }
}
