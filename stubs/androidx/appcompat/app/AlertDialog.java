// Stand-in for AndroidX AppCompat AlertDialog: the platform AlertDialog that MaterialAlertDialogBuilder creates.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
