// Stand-in for Firebase Remote Config: a set of config values (key to string value).
package com.google.firebase.remoteconfig.internal;

import androidx.viewpager2.adapter.c_2;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configsJson;

    public ConfigContainer(JSONObject values) {
        this.configsJson = values;
    }

    public static c_2 newBuilder() {
        return new c_2();
    }
}
