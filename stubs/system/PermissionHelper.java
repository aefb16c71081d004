// Stand-in for AndroidX core ContextCompat.getSystemService, under the name the code uses.
package system;

import android.app.NotificationManager;
import android.content.Context;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static Object getSystemService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
