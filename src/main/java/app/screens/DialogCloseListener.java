/*
 * Click handler that cancels a dialog if it is still showing. The action code chosen at
 * construction decides whether the click also counts toward the interstitial show threshold.
 */
package app.screens;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogCloseListener implements View.OnClickListener {
    public final int action;
    public final AppCompatDialog dialog;

    public DialogCloseListener(AppCompatDialog dialog, int action) {
        this.action = action ;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (action){
            case 0:
                if (this.dialog.isShowing()) {
                    this.dialog.cancel();
                }
                break;

            // Action 1 also bumps the shared counter that canShowAd compares against minShowCount.
            case 1:

                if (this.dialog.isShowing()) {
                    this.dialog.cancel();
                }

                InterstitialManager.getInstance().incrementShownCount();
                break;
            default:
                if (this.dialog.isShowing()) {
                    this.dialog.cancel();
                }
        }

    }
}
