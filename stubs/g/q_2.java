// Stand-in for AndroidX AppCompat AppCompatDelegate.Api33Impl: the app locales held by the platform LocaleManager.
package g;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class q_2 {
    private q_2() {
    }

    /** localeManagerGetApplicationLocales. */
    public static LocaleList a(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    /** localeManagerSetApplicationLocales. */
    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
