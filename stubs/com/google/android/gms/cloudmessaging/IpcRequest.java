// Stand-in for a Play services cloud-messaging IPC request: its id; a failure is logged.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;
import android.util.Log;

public class IpcRequest {
    public final int requestId;

    public IpcRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
    }

    public void fail(RequestFailedException error) {
        // Only logs; the real request also fails its task.
        Log.d("MessengerIpcClient", "Failing " + requestId + " with " + error.getMessage());
    }
}
