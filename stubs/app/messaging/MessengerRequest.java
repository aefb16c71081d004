// Stand-in for a Play services cloud-messaging one-way request.
package app.messaging;

import android.os.Bundle;

import ipc.IpcRequest;

public class MessengerRequest extends IpcRequest {
    public MessengerRequest(int requestId, int what, Bundle data, int kind) {
        super(requestId, what, data);
    }
}
