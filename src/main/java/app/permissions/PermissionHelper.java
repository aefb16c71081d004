package app.permissions;

import android.content.Context;

import com.google.android.gms.internal.ads.StoragePermissions;

/** Storage read access, needed before WhatsApp statuses are listed (API 23 to 28). */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context) {
        return StoragePermissions.checkReadStorage(context);
    }
}
