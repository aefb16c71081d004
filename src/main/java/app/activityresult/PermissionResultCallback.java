/*
 * Receives the permission result as a plain Object and counts only Boolean.TRUE as a grant, so
 * null or any other value is handled as a denial. The kind argument is not kept.
 */
package app.activityresult;

import android.content.SharedPreferences;

import app.dialogs.AppUtils;

import attitude.status.hindi.attitudestatushindishayari.ReadingPage;
import androidx.activity.result.ActivityResultCallback;

/**
 * Kind 3: the answer to the reading page's notification-permission request. A grant is
 * remembered for this run; a denial is counted in "notification_denied", so it is not asked again.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final ReadingPage page;

    public PermissionResultCallback(ReadingPage page, int kind) {
        this.page = page;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (Boolean.TRUE.equals(result)) {
            // A grant only sets the in-memory flag and writes nothing to preferences.
            AppUtils.notificationsAllowed = true;
            return;
        }
        // The preferences file is opened by a literal name in mode 0, which is private, and not
        // through AppState.getPreferences.
        SharedPreferences prefs = this.page.getApplicationContext().getSharedPreferences(
                "attitude.status.hindi.attitudestatushindishayari_preferences", 0);
        // The stored count is read, raised by one, kept in AppUtils and written back; for example,
        // a stored 1 becomes 2. apply writes the change asynchronously.
        AppUtils.notificationDeniedCount = prefs.getInt("notification_denied", 0) + 1;
        prefs.edit().putInt("notification_denied", AppUtils.notificationDeniedCount).apply();
    }
}
