// Stand-in for AndroidX Core LocaleListCompat: wraps a platform locale list.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListCompat {
    public static final LocaleListCompat sEmptyLocaleList = new LocaleListCompat(new LocaleListPlatformWrapper(LocaleList.getEmptyLocaleList()));
    public final LocaleListPlatformWrapper mImpl;

    public LocaleListCompat(LocaleListPlatformWrapper impl) {
        this.mImpl = impl;
    }
}
