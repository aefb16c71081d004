/*
 * Keeps plain static fields that screens and ad code read and write directly, with no locking, so
 * every thread and screen sees the same values. It also has small helpers: logging an analytics
 * event with no parameters, opening the app's preferences file, reading a slice of a stream as
 * UTF-8 text, and reading a Parcelable from a bundle that may be null. The two handler and
 * runnable pairs hold the 60 s timers, so whoever arms them can check here whether they already
 * exist.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Process-wide state shared by the screens and the ad code: the screen in front, ad pacing flags
 * and copies of remote-config values.
 */
public final class AppState {
    // The screen in front, as Activity.getLocalClassName(); never null, callers call equals on it.
    public static String currentScreen = "";
    // Class name of the activity the last app-open ad covered.
    public static String lastAdScreen = "";
    // The screen in front shows its own native or banner ad, so no app-open ad goes over it.
    public static boolean screenShowsAd = false;
    // Master switch for the app-open ad when the app comes back to the foreground.
    public static boolean adsEnabled = true;
    public static boolean appOpenEnabled = false;
    public static boolean isSplash = false;
    public static boolean singleShow = false;
    public static boolean trackScreens = false;
    public static boolean contentReady = false;
    // An app-open ad was already shown in this process.
    public static boolean adShown = false;
    // An interstitial is on screen.
    public static boolean adShowing = false;
    public static boolean levelPlayShowing = false;
    public static boolean interstitialShowing = false;
    public static boolean adPending = false;
    // Remote switch: the status saver feature is on.
    public static boolean statusSaverEnabled = false;
    // The user's choice: status saver row on top of Home instead of today's status.
    public static boolean topTypeStatusSaver = true;
    // Remote switch: titles may use the WhatsApp name and the remote texts.
    public static boolean useCustomTitle = false;
    public static String hindiTitle;
    public static String defaultTitle;
    // Show the "new" badge on the editor entry until it has been opened once.
    public static boolean showNewBadge = false;
    // The 60 s timers, armed once per process by the reading page and by the editor.
    public static Handler readingTimerHandler;
    public static Runnable readingTimer;
    public static Handler editorTimerHandler;
    public static Runnable editorTimer;

    private AppState() {
    }

    public static void logEvent(Context context, String event) {
        // Passes the application context rather than the given one, so the call works the same
        // from any screen; the event is sent with a null parameter bundle.
        FirebaseAnalytics.getInstance(context.getApplicationContext()).logEvent(event, null);
    }

    /** The default preferences file of the app, the one the screens also open by name. */
    public static SharedPreferences getPreferences(Context context) {
        // The file name is built from the running package name, and MODE_PRIVATE limits the file
        // to this app.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Reads length bytes after skipping offset bytes, then closes the stream. */
    public static String readLicenseText(InputStream in, long offset, int length) {
        try {
            // The buffer is sized to length up front. A negative length throws
            // NegativeArraySizeException, which is not caught, but the finally block still closes
            // the stream.
            byte[] buf = new byte[length];
            long skipped = 0;
            // skip may pass fewer bytes than asked, so the loop repeats until offset bytes are
            // behind.
            while (skipped < offset) {
                long n = in.skip(offset - skipped);
                // When skip makes no progress, one read() tells the two cases apart: -1 means end
                // of stream, so skipping stops; otherwise one byte was consumed and is counted as
                // 1.
                if (n <= 0) {
                    if (in.read() < 0) {
                        break;
                    }
                    n = 1;
                }
                skipped += n;
            }
            int read = 0;
            // read may return fewer bytes than asked, so the loop fills the buffer or stops at end
            // of stream; for example, length 10 with 6 bytes left ends with read = 6.
            while (read < length) {
                int n = in.read(buf, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded, so a short stream gives a shorter string
            // and no trailing zero characters.
            return new String(buf, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception, so callers need no throws
            // clause.
            throw new RuntimeException("Failed to read license or metadata text.", e);
        } finally {
            try {
                // An error while closing is ignored, so it cannot replace the returned text or an
                // exception already thrown.
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The Parcelable stored under key, or null when there is no bundle. */
    public static Object getParcelable(String key, Bundle bundle) {
        // A missing bundle gives null instead of throwing, the same result as a bundle without the
        // key.
        return bundle == null ? null : bundle.getParcelable(key);
    }
}
