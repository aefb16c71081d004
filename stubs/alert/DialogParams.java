// Stand-in for AndroidX AppCompat AlertController.AlertParams: what a DialogBuilder puts into its dialog; the short field names are the same properties.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
    /** mContext. */
    public final Context a;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    /** title, view, positiveText, positiveListener, negativeText, negativeListener under their short names. */
    public CharSequence d;
    public View n;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public DialogParams(Context context) {
        this.a = context;
    }
}
