// Stand-in for the Play services cloud-messaging IPC client's exception: a failed request.
package com.google.android.gms.cloudmessaging;

public class RequestFailedException extends Exception {
    public RequestFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
