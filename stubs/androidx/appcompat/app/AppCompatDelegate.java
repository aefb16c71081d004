// Stand-in for AndroidX AppCompat AppCompatDelegate: the process-wide night mode, app locales and the set of live delegates.
package androidx.appcompat.app;

import androidx.core.os.LocaleListCompat;
import androidx.collection.ArraySet;

public class AppCompatDelegate {
    /** MODE_NIGHT_UNSPECIFIED until a mode is set. */
    public static int sDefaultNightMode = -100;
    public static LocaleListCompat sRequestedAppLocales;
    public static boolean sIsFrameworkSyncChecked;
    /** Weak references to the live delegates. */
    public static final ArraySet sActivityDelegates = new ArraySet();
    public static final Object sActivityDelegatesLock = new Object();
}
