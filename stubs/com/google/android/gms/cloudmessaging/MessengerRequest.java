// Stand-in for a Play services cloud-messaging one-way request.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

public class MessengerRequest extends IpcRequest {
    public MessengerRequest(int requestId, int what, Bundle data, int kind) {
        super(requestId, what, data);
    }
}
