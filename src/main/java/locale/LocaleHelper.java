/*
 * Keeps the app's language code in one static field that both the wrapping method and the saving
 * method read.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import analytics.AppState;

import java.util.Locale;

/**
 * The UI language of the app, "hi" or "en". MyApp loads it from the preferences at start, every
 * activity wraps its base context with it, and the language screens store a new choice.
 */
public final class LocaleHelper {
    public static String language = "en";

    private LocaleHelper() {
    }

    /** Returns a context whose resources use the chosen language, so values-hi applies. */
    public static Context wrapContext(Context base) {
        Locale locale = new Locale(language);
        // This also changes the JVM-wide default locale, so formatting done outside the returned
        // context follows the choice too.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // The configuration is a copy, so base's own resources are left unchanged.
        return base.createConfigurationContext(configuration);
    }

    /** Stores the language under "language" in the default preferences file that MyApp reads. */
    public static void persist(Context context) {
        // commit writes synchronously and blocks the caller until the write is done, unlike apply.
        AppState.getPreferences(context).edit().putString("language", language).commit();
    }
}
