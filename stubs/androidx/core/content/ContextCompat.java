// Stand-in for AndroidX Core ContextCompat: permission check, colour and no-backup directory through the platform Context.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

import java.io.File;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /** getNoBackupFilesDir. */
    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
