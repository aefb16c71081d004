// Stand-in for Firebase Remote Config: the config settings and their builder in one (the minimum fetch interval in seconds).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /**
     * Starts at 0, not the builder's twelve-hour default.
     */
    public long minimumFetchIntervalInSeconds;
}
