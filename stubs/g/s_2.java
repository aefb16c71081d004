// Stand-in for AndroidX AppCompat AppCompatDelegate: the process-wide night mode, app locales and the set of live delegates.
package g;

import M.l_2;
import s.f_2;

public class s_2 {
    /** sDefaultNightMode (MODE_NIGHT_UNSPECIFIED). */
    public static int b = -100;
    /** sRequestedAppLocales. */
    public static l_2 c;
    /** sIsFrameworkSyncChecked. */
    public static boolean f_3;
    /** sActivityDelegates: weak references to the live delegates. */
    public static final f_2 g_3 = new f_2();
    /** sActivityDelegatesLock. */
    public static final Object h_2 = new Object();
}
