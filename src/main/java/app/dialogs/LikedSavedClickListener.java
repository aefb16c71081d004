/*
 * Click handler that counts a shown interstitial, dismisses the held dialog, then starts
 * LikedSaved from the holder's activity with the extra position set to 1.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindishayari.LikedSaved;

import app.screens.InterstitialManager;

public final class LikedSavedClickListener implements View.OnClickListener {
    public final DialogInflateListener owner;

    public LikedSavedClickListener(DialogInflateListener dialogInflateListener) {
        this.owner = dialogInflateListener;
    }

    @Override
    public void onClick(View v) {
        InterstitialManager.getInstance().incrementShownCount();
        DialogInflateListener dialogInflateListener = this.owner;
        // The activity is read from the holder after dismiss, so DialogHolder.activity must still
        // be set once dismiss returns.
        dialogInflateListener.dialogState.dismiss();
        ((Activity) dialogInflateListener.dialogState.activity).startActivity(new Intent((Activity) dialogInflateListener.dialogState.activity, LikedSaved.class).putExtra("position", 1));
    }
}
