// Stand-in for AndroidX AppCompat AppCompatDialog: a plain platform Dialog.
package app.widgets;

import android.content.Context;

public class OptionsDialog extends android.app.Dialog {
    public OptionsDialog(Context context) {
        super(context);
    }
}
