package app.gallery2;

import app.screens.DialogClickHandler;
import app.screens.PermissionDialogClickListener;

import android.app.AlertDialog;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverView;

/**
 * Task to show or hide dialogs on the UI thread
 */
public final class StatusDialogTask implements Runnable {


    /**
     * These are the action codes for run(). Any value other than 0 or 1 hides the progress dialog.
     */
    static final int SHOW_PROGRESS_DIALOG = 0;
    static final int SHOW_FAILURE_DIALOG = 1;
    static final int HIDE_PROGRESS_DIALOG = 2;

    /**
     * Type of the dialog
     */
    public final int action;

    // Status viewer screen
    public final StatusSaverView view;

    /**
     * Create Dialog Task
     *
     * @param view
     * @param action Type of the Dialog to display
     */
    public StatusDialogTask(StatusSaverView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
     public final void run() {
        switch (action) {
            case SHOW_PROGRESS_DIALOG:
                showProgressDialog();
                break;
            case SHOW_FAILURE_DIALOG:
                showFailureDialog();
                break;
            default:
                hideProgressDialog();
                break;
        }
    }

    /**
     * Hide progress Dialog
     */
    private void hideProgressDialog() {
        // hide dialog
        if (view.progressDialog != null && view.progressDialog.isShowing()) {
            // An IllegalArgumentException from cancel is swallowed, so a late hide does not crash
            // the screen.
            try {
                view.progressDialog.cancel();

            } catch (IllegalArgumentException ignored) {

            }
        }
    }


    /**
     * Show Progress Dialog
     */
    void showProgressDialog(){
        // Unlike hide, this requires progressDialog to be non-null. A dialog already showing is
        // cancelled and then shown again.
        if(view.progressDialog.isShowing()) view.progressDialog.cancel();
        view.progressDialog.show();
    }

    /**
     * Show failure dialog
     */
    private void showFailureDialog(){
        // The message and positive-button texts depend on view.permissionAsked. Positive goes to
        // PermissionDialogClickListener with 1, negative to DialogClickHandler with 4.
        new AlertDialog.Builder(view).setTitle(R.string.permission_title).setMessage(view.getString(!view.permissionAsked ? R.string.storage_permission_rationale : R.string.permission_denied_message)
        ).setPositiveButton(view.getString(!view.permissionAsked ? R.string.allow : R.string.open_settings), new PermissionDialogClickListener(view,1)
        ).setNegativeButton(view.getString(R.string.cancel_text), new DialogClickHandler(4)).create().show();
    }




}
