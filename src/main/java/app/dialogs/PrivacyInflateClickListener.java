/*
 * Click handler that counts a shown interstitial, removes options_layout from
 * options_layout_container in the owner's dialog, and inflates layout_stub in its place.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import attitude.status.hindi.attitudestatushindishayari.R;

import holder.DialogHolder;

import app.screens.InterstitialManager;

public final class PrivacyInflateClickListener implements View.OnClickListener {
    public final DialogInflateListener owner;

    public PrivacyInflateClickListener(DialogInflateListener dialogInflateListener) {
        this.owner = dialogInflateListener;
    }

    @Override
    public void onClick(View v) {
        InterstitialManager.getInstance().incrementShownCount();
        DialogHolder dialogHolder = this.owner.dialogState;
        ((FrameLayout) ((Dialog) dialogHolder.dialog).findViewById(R.id.options_layout_container)).removeView((LinearLayout) ((Dialog) dialogHolder.dialog).findViewById(R.id.options_layout));
        ViewStub viewStub = (ViewStub) ((Dialog) dialogHolder.dialog).findViewById(R.id.layout_stub);
        // Passing false makes DialogReloadInflateListener set text_view to download_nearly_done;
        // otherwise this matches the content button's handler.
        viewStub.setOnInflateListener(new DialogReloadInflateListener(dialogHolder, false));
        viewStub.inflate();
    }
}
