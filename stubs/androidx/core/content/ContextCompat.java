// Stand-in for AndroidX Core ContextCompat: permission check, system service, colour and no-backup directory through the platform Context.
package androidx.core.content;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Process;

import java.io.File;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** getSystemService(context, NotificationManager.class): the one service the code asks for. */
    public static Object getSystemService(Context context) {
        // The service class is fixed here; AndroidX takes a Class argument and returns that
        // service.
        return context.getSystemService(NotificationManager.class);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
