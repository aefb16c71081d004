// Stand-in for Firebase Remote Config: builds a set of config values from a JSON object.
package androidx.viewpager2.adapter;

import org.json.JSONException;
import org.json.JSONObject;

public final class c_2 {
    public JSONObject builderConfigsJson = new JSONObject();

    public com.google.firebase.remoteconfig.internal.ConfigContainer build() throws JSONException {
        return new com.google.firebase.remoteconfig.internal.ConfigContainer(new JSONObject(builderConfigsJson.toString()));
    }
}
