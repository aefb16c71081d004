// Stand-in for AndroidX Core LocaleListCompat: wraps a platform locale list.
package M;

import android.os.LocaleList;

public final class l_2 {
    /** sEmptyLocaleList. */
    public static final l_2 b = new l_2(new o_2(LocaleList.getEmptyLocaleList()));
    /** mImpl. */
    public final o_2 a;

    public l_2(o_2 impl) {
        this.a = impl;
    }
}
