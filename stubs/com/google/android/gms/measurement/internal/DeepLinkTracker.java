// Stand-in for the Google Analytics measurement deferred deep-link store: keeps the last link and reports whether a link is new.
package com.google.android.gms.measurement.internal;

public class DeepLinkTracker {
    /** The measurement root (measurement.MeasurementHost). */
    public Object owner;
    private String lastLink;
    private double lastTimestamp;

    public boolean recordDeepLink(double timestamp, String link) {
        if (link.equals(lastLink) && timestamp == lastTimestamp) {
            return false;
        }
        lastLink = link;
        lastTimestamp = timestamp;
        return true;
    }
}
