/*
 * Inflate listener whose behaviour depends on kind. Kind 0 stretches the dialog window to full
 * width and wires privacy_button and content_button to listeners that swap in the layout_stub
 * content. Any other kind wires want_to_share_views to open LikedSaved.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import attitude.status.hindi.attitudestatushindishayari.R;

import holder.DialogHolder;

public final class DialogInflateListener implements ViewStub.OnInflateListener {
    public final int kind;
    public final DialogHolder dialogState;

    public DialogInflateListener(DialogHolder dialogHolder, int kind) {
        this.kind = kind;
        this.dialogState = dialogHolder;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        switch (this.kind) {
            case 0:
                DialogHolder dialogHolder = this.dialogState;
                Dialog dialog = (Dialog) dialogHolder.dialog;
                // Proceeds when the dialog is null or showing; a non-null dialog that is not
                // showing gets no window change and no button listeners.
                if (dialog == null || dialog.isShowing()) {
                    if (dialog != null && dialog.getWindow() != null) {
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    inflated.findViewById(R.id.privacy_button).setOnClickListener(new PrivacyInflateClickListener(this));
                    inflated.findViewById(R.id.content_button).setOnClickListener(new ContentInflateClickListener(this));
                    return;
                }
                return;
            default:
                inflated.findViewById(R.id.want_to_share_views).setOnClickListener(new LikedSavedClickListener(this));
                return;
        }
    }
}
