/*
 * A dialog button listener that cancels the dialog for every type. Types 1 and 3 also raise the
 * interstitial counter, while 0, 2 and all other values only cancel.
 */
package app.screens;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;

    public DialogClickHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                dialog.cancel();
                break;
            case 1:
                dialog.cancel();
                // The counter is raised after cancel, so the dialog is already gone even if
                // counting throws.
                InterstitialManager.getInstance().incrementShownCount();
                break;
            case 2:
                dialog.cancel();
                break;
            case 3:
                dialog.cancel();
                InterstitialManager.getInstance().incrementShownCount();
                break;
            default:
                dialog.cancel();
                break;
        }
    }
}
