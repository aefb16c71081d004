// Stand-in for the Google Analytics consent types, the keys of a consent map.
package app.measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
