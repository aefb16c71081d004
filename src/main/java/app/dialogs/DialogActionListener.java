/*
 * Handles a dialog button according to type: 0 opens this app's system details settings page, 1
 * restarts status loading in a SavedStatus screen after confirmation, and any other value shows a
 * loading dialog on a StatusSaverActivity while an ActionRunnable works on a new thread. Type 1
 * and the default branch cast the held activity, so it must be of the matching class or a
 * ClassCastException is thrown.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.Toast;

import app.gallery.ActionRunnable;
import app.gallery2.DeleteDialogTask;
import app.gallery2.StatusLoaderTask;
import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.SavedStatus;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Activity activity;
    public DialogActionListener(Activity activity, int type)  {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        Intent intent;
        switch (this.type) {
            case 0:
                try {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Context context = activity.getApplicationContext();
                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                }
                return;

            case 1:
                dialogInterface.cancel();
                SavedStatus savedStatus = (SavedStatus)activity;
                // The loading dialog is created once and kept on the activity, so later
                // confirmations reuse it.
                if (savedStatus.dialog==null){
                    savedStatus.dialog = new Dialog(savedStatus);
                    savedStatus.dialog.setContentView(R.layout.loading_delete_saved);
                }
                savedStatus.runOnUiThread(new DeleteDialogTask(savedStatus, 0));
                Thread thread = savedStatus.loaderThread;
                // An older loader thread that is still running is interrupted before a fresh one
                // replaces the field, so the field only ever refers to the newest loader.
                if (thread!=null){
                    if (thread.isAlive()){
                        savedStatus.loaderThread.interrupt();
                    }
                }
                savedStatus.loaderThread = new Thread(new StatusLoaderTask(savedStatus, 1));
                savedStatus.loaderThread.start();
                return;

            default:
                dialogInterface.cancel();
                final StatusSaverActivity statusSaverActivity = (StatusSaverActivity)activity;
                final Dialog dialog = new Dialog(statusSaverActivity);
                dialog.setContentView(R.layout.loading_delete);
                // ColorDrawable(0) is a fully transparent colour, so only the layout's own content
                // is drawn.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }

                dialog.show();
                ActionRunnable actionRunnable = new ActionRunnable(7, statusSaverActivity, dialog);
                (new Thread(actionRunnable)).start();
                return;
        }
    }
}
