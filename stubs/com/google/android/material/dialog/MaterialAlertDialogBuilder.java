// Stand-in for AndroidX AppCompat AlertDialog.Builder (as Material's MaterialAlertDialogBuilder): builds an AppDialog from its DialogParams.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;

public class MaterialAlertDialogBuilder {
    public final AlertParams P;
    /** params under its short name. */
    public final AlertParams b;

    public MaterialAlertDialogBuilder(Context context) {
        P = new AlertParams(context);
        b = P;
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

    public AlertDialog create() {
        AlertParams p = P;
        AlertDialog dialog = new AlertDialog(p.mContext);
        dialog.setTitle(p.mTitle != null ? p.mTitle : p.d);
        if (p.mMessage != null) {
            dialog.setMessage(p.mMessage);
        }
        if (p.mView != null || p.n != null) {
            dialog.setView(p.mView != null ? p.mView : p.n);
        }
        CharSequence positive = p.mPositiveButtonText != null ? p.mPositiveButtonText : p.g;
        if (positive != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, p.mPositiveButtonListener != null ? p.mPositiveButtonListener : p.h);
        }
        CharSequence negative = p.mNegativeButtonText != null ? p.mNegativeButtonText : p.i;
        if (negative != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, p.mNegativeButtonListener != null ? p.mNegativeButtonListener : p.j);
        }
        return dialog;
    }

    /** create() under its short name. */
    public AlertDialog c() {
        return create();
    }
}
