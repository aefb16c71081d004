// Stand-in for AndroidX core ContextCompat.checkSelfPermission, under the name the code uses.
package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class SelfPermissions {
    private SelfPermissions() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
