// Stand-in for AndroidX core ContextCompat.checkSelfPermission, under the name the code uses.
package permission;

import android.content.Context;
import android.os.Process;

public final class SelfPermissions {
    private SelfPermissions() {
    }

    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
