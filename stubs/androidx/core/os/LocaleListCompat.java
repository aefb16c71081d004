// Stand-in for AndroidX Core LocaleListCompat: wraps a platform locale list.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListCompat {
    /** sEmptyLocaleList. */
    public static final LocaleListCompat sEmptyLocaleList = new LocaleListCompat(new LocaleListPlatformWrapper(LocaleList.getEmptyLocaleList()));
    /** mImpl. */
    public final LocaleListPlatformWrapper mImpl;

    public LocaleListCompat(LocaleListPlatformWrapper impl) {
        this.mImpl = impl;
    }
}
