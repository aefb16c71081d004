// Stand-in for Google Play services: the outcome of an API call.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    private final int statusCode;
    private final String statusMessage;

    /**
     * Drops the resolution and connection result, which the real class keeps.
     */
    public Status(int statusCode, String statusMessage, PendingIntent resolution, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
