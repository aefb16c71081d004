// Stand-in for AndroidX AppCompat AppCompatDelegate.Api24Impl (a package-private nested class there): locale list from language tags.
package androidx.appcompat.app;

import android.os.LocaleList;

public final class AppCompatDelegateApi24Impl {
    private AppCompatDelegateApi24Impl() {
    }

    public static LocaleList localeListForLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
