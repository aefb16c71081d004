// Stand-in for Material's MaterialAlertDialogBuilder (an AndroidX AppCompat AlertDialog.Builder): builds an AlertDialog from its AlertParams.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;

public class MaterialAlertDialogBuilder {
    public final AlertParams P;

    public MaterialAlertDialogBuilder(Context context) {
        P = new AlertParams(context);
    }

    public MaterialAlertDialogBuilder setTitle(CharSequence title) {
        P.mTitle = title;
        return this;
    }

    public MaterialAlertDialogBuilder setMessage(int messageId) {
        P.mMessage = P.mContext.getText(messageId);
        return this;
    }

    public MaterialAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        P.mPositiveButtonText = text;
        P.mPositiveButtonListener = listener;
        return this;
    }

    public MaterialAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        P.mNegativeButtonText = text;
        P.mNegativeButtonListener = listener;
        return this;
    }

    /**
     * The dialog gets only the title, message, view and positive and negative buttons. AppCompat's
     * create also applies the rest of AlertParams, such as cancelable and list items.
     */
    public AlertDialog create() {
        AlertParams p = P;
        AlertDialog dialog = new AlertDialog(p.mContext);
        dialog.setTitle(p.mTitle);
        if (p.mMessage != null) {
            dialog.setMessage(p.mMessage);
        }
        if (p.mView != null) {
            dialog.setView(p.mView);
        }
        if (p.mPositiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
        }
        if (p.mNegativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
        }
        return dialog;
    }
}
