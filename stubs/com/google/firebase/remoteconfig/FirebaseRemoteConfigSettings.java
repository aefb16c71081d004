// Stand-in for Firebase Remote Config: config settings (the minimum fetch interval in seconds).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public long minimumFetchIntervalInSeconds;
}
