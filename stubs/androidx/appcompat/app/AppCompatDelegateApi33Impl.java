// Stand-in for AndroidX AppCompat AppCompatDelegate.Api33Impl: the app locales held by the platform LocaleManager.
package androidx.appcompat.app;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class AppCompatDelegateApi33Impl {
    private AppCompatDelegateApi33Impl() {
    }

    /** localeManagerGetApplicationLocales. */
    public static LocaleList localeManagerGetApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    /** localeManagerSetApplicationLocales. */
    public static void localeManagerSetApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
