// Stand-in for Firebase Remote Config: config settings (the minimum fetch interval in seconds).
package com.google.android.gms.internal.ads;

public final class K_2 {
    public long minimumFetchIntervalInSeconds;
}
