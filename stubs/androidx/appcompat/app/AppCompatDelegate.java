// Stand-in for AndroidX AppCompat AppCompatDelegate: the process-wide night mode, app locales and the set of live delegates.
package androidx.appcompat.app;

import androidx.core.os.LocaleListCompat;
import androidx.collection.ArraySet;

public class AppCompatDelegate {
    /** sDefaultNightMode (MODE_NIGHT_UNSPECIFIED). */
    public static int sDefaultNightMode = -100;
    /** sRequestedAppLocales. */
    public static LocaleListCompat sRequestedAppLocales;
    /** sIsFrameworkSyncChecked. */
    public static boolean sIsFrameworkSyncChecked;
    /** sActivityDelegates: weak references to the live delegates. */
    public static final ArraySet sActivityDelegates = new ArraySet();
    /** sActivityDelegatesLock. */
    public static final Object sActivityDelegatesLock = new Object();
}
