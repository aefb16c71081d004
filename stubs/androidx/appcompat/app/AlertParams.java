// Stand-in for AndroidX AppCompat AlertController.AlertParams (AlertController is package-private there): what a MaterialAlertDialogBuilder puts into its dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertParams {
    public final Context mContext;
    public CharSequence mTitle;
    public CharSequence mMessage;
    public View mView;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;

    public AlertParams(Context context) {
        this.mContext = context;
    }
}
