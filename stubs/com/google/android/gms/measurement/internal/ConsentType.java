// Stand-in for the Google Analytics consent types, the keys of a consent map.
package com.google.android.gms.measurement.internal;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
