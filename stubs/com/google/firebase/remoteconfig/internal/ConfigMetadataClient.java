// Stand-in for Firebase Remote Config's ConfigMetadataClient: the stored config settings.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences prefs) {
        this.frcMetadata = prefs;
    }
}
