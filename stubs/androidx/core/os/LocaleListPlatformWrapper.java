// Stand-in for AndroidX Core LocaleListPlatformWrapper: a platform LocaleList.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    private final LocaleList locales;

    public LocaleListPlatformWrapper(LocaleList locales) {
        this.locales = locales;
    }

    public boolean isEmpty() {
        return locales.isEmpty();
    }
}
