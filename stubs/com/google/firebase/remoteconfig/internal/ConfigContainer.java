// Stand-in for Firebase Remote Config's ConfigContainer: a set of config values (key to string value) and the personalization metadata.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configsJson;
    public final JSONObject personalizationMetadata = new JSONObject();

    public ConfigContainer(JSONObject values) {
        this.configsJson = values;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds a set of config values from a JSON object. */
    public static final class Builder {
        public JSONObject builderConfigsJson = new JSONObject();

        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(builderConfigsJson.toString()));
        }
    }
}
