/*
 * Static helpers only, behind a private constructor. Both methods gate on API level 23.
 * checkReadStorage returns the PackageManager grant value for this process.
 */
package com.google.android.gms.internal.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * The app's storage-permission checks and requests. Below API 23 permissions are granted at
 * install time, so the checks report granted and nothing is requested.
 */
public final class StoragePermissions {
    private StoragePermissions() {
    }

    /** Read access to shared storage, where the WhatsApp statuses are. */
    public static int checkReadStorage(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Checking against this process's pid and uid reports the app's own grant.
        return context.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Process.myPid(), Process.myUid());
    }

    /** Asks for the permissions; StatusSaverActivity handles the answer under code 5555. */
    public static void requestPermissions(Activity activity, String[] permissions) {
        if (Build.VERSION.SDK_INT >= 23) {
            // The answer arrives later through the activity's permission-result callback, not as a
            // return value.
            activity.requestPermissions(permissions, 5555);
        }
    }
}
