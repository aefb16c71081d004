package app.permissions;

import android.Manifest;
import android.content.Context;
import android.os.Process;

/** Storage read access, needed before WhatsApp statuses are listed (API 23 to 28). */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context) {
        return context.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Process.myPid(), Process.myUid());
    }
}
