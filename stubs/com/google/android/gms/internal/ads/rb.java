// Stand-in for the Play services cloud-messaging IPC exception (under a merged ads class name): a failed request.
package com.google.android.gms.internal.ads;

public class rb extends Exception {
    public rb(String message, Throwable cause) {
        super(message, cause);
    }
}
