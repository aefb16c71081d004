/*
 * Click handler that increments InterstitialManager's shown count before dismissing the held
 * DialogHolder, so the count rises even if dismissing fails.
 */
package app.dialogs;

import android.view.View;

import holder.DialogHolder;

import app.screens.InterstitialManager;

public final class DialogDismissListener implements View.OnClickListener {
    public final DialogHolder dialogState;

    public DialogDismissListener(DialogHolder dialogHolder) {
        this.dialogState = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        InterstitialManager.getInstance().incrementShownCount();
        this.dialogState.dismiss();
    }
}
