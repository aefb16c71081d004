// Stand-in for Firebase Remote Config: builds a set of config values from a JSON object.
package androidx.viewpager2.adapter;

import org.json.JSONException;
import org.json.JSONObject;

public final class c_2 {
    public JSONObject b = new JSONObject();

    public h4.d_2 a() throws JSONException {
        return new h4.d_2(new JSONObject(b.toString()));
    }
}
