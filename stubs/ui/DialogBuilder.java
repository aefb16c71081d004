// Stand-in for AndroidX AppCompat AlertDialog.Builder (as Material's MaterialAlertDialogBuilder): builds an AppDialog from its DialogParams.
package ui;

import android.content.Context;
import android.content.DialogInterface;

import alert.AppDialog;
import alert.DialogParams;

public class DialogBuilder {
    public final DialogParams params;
    /** params under its short name. */
    public final DialogParams b;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
        b = params;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setMessage(int messageId) {
        params.message = params.a.getText(messageId);
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    public AppDialog create() {
        DialogParams p = params;
        AppDialog dialog = new AppDialog(p.a);
        dialog.setTitle(p.title != null ? p.title : p.d);
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.view != null || p.n != null) {
            dialog.setView(p.view != null ? p.view : p.n);
        }
        CharSequence positive = p.positiveText != null ? p.positiveText : p.g;
        if (positive != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, p.positiveListener != null ? p.positiveListener : p.h);
        }
        CharSequence negative = p.negativeText != null ? p.negativeText : p.i;
        if (negative != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, p.negativeListener != null ? p.negativeListener : p.j);
        }
        return dialog;
    }

    /** create() under its short name. */
    public AppDialog c() {
        return create();
    }
}
