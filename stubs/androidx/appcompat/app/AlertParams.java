// Stand-in for AndroidX AppCompat AlertController.AlertParams: what a DialogBuilder puts into its dialog; the short field names are the same properties.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertParams {
    /** mContext. */
    public final Context mContext;
    public CharSequence mTitle;
    public CharSequence mMessage;
    public View mView;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
    /** title, view, positiveText, positiveListener, negativeText, negativeListener under their short names. */
    public CharSequence d;
    public View n;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public AlertParams(Context context) {
        this.mContext = context;
    }
}
