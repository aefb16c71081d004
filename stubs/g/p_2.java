// Stand-in for AndroidX AppCompat AppCompatDelegate.Api24Impl: locale list from language tags.
package g;

import android.os.LocaleList;

public final class p_2 {
    private p_2() {
    }

    /** localeListForLanguageTags. */
    public static LocaleList a(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
