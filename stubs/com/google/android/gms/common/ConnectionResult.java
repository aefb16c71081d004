// Stand-in for Google Play services: the outcome of connecting to a service.
package com.google.android.gms.common;

public final class ConnectionResult {
    private ConnectionResult() {
    }
}
