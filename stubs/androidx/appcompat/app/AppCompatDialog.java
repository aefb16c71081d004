// Stand-in for AndroidX AppCompat AppCompatDialog: a plain platform Dialog.
package androidx.appcompat.app;

import android.content.Context;

public class AppCompatDialog extends android.app.Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
