// Stand-in for Firebase Remote Config: the stored config settings.
package h4;

import android.content.SharedPreferences;

public final class m_2 {
    public final SharedPreferences a;

    public m_2(SharedPreferences prefs) {
        this.a = prefs;
    }
}
