/*
 * Click handler that increments InterstitialManager's shown count, then calls
 * FontDownloadDialog.dismiss, which cancels the dialog, interrupts any live download thread and
 * removes the posted update task.
 */
package app.dialogs;

import android.view.View;

import app.screens.InterstitialManager;

public final class FontDialogCancelListener implements View.OnClickListener {
    public final FontDownloadDialog dialog;

    public FontDialogCancelListener(FontDownloadDialog fontDownloadDialog) {
        this.dialog = fontDownloadDialog;
    }

    @Override
    public void onClick(View v) {
        InterstitialManager.getInstance().incrementShownCount();
        this.dialog.dismiss();
    }
}
