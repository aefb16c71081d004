// Stand-in for AndroidX AppCompat AppLocalesStorageHelper: reads the app locales AppCompat stored in its record file.
package androidx.appcompat.app;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;

import org.xmlpull.v1.XmlPullParser;

public final class AppLocalesStorageHelper {
    private static final String APPLICATION_LOCALES_RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private AppLocalesStorageHelper() {
    }

    /** The stored language tags, or "" when none are stored. */
    public static String readLocales(Context context) {
        // Unlike AndroidX, an empty record is not deleted and reads are not synchronized on a
        // lock.
        try (FileInputStream in = context.openFileInput(APPLICATION_LOCALES_RECORD_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    return parser.getAttributeValue(null, "application_locales");
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }
}
