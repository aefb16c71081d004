// Stand-in for AndroidX AppCompat AppCompatDelegate.Api33Impl (a package-private nested class there): the app locales held by the platform LocaleManager.
package androidx.appcompat.app;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class AppCompatDelegateApi33Impl {
    private AppCompatDelegateApi33Impl() {
    }

    public static LocaleList localeManagerGetApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void localeManagerSetApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
