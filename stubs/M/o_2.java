// Stand-in for AndroidX Core LocaleListPlatformWrapper: a platform LocaleList.
package M;

import android.os.LocaleList;

public final class o_2 {
    private final LocaleList locales;

    public o_2(LocaleList locales) {
        this.locales = locales;
    }

    public boolean isEmpty() {
        return locales.isEmpty();
    }
}
