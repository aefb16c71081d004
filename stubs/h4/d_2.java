// Stand-in for Firebase Remote Config: a set of config values (key to string value).
package h4;

import androidx.viewpager2.adapter.c_2;

import org.json.JSONObject;

public final class d_2 {
    public final JSONObject values;

    public d_2(JSONObject values) {
        this.values = values;
    }

    public static c_2 c() {
        return new c_2();
    }
}
