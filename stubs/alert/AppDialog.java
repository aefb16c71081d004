// Stand-in for AndroidX AppCompat AlertDialog: the platform AlertDialog that DialogBuilder creates.
package alert;

import android.content.Context;

public class AppDialog extends android.app.AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
