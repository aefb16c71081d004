// Stand-in for a Play services cloud-messaging IPC connection: its state and the requests still waiting for an answer.
package com.google.android.gms.cloudmessaging;

import android.util.SparseArray;

public class IpcConnection {
    /** 0 unbound, 1 connecting, 2 connected, 3 unbinding, 4 failed. */
    public int state;
    public MessengerIpcClient client;
    public MessengerCompat messenger;
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();

    /** Fails every pending request with the reason and leaves the connection failed. */
    public synchronized void fail(String reason) {
        state = 4;
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).fail(new RequestFailedException(reason, null));
        }
        pendingRequests.clear();
    }

    /** A connected connection with nothing pending starts unbinding. */
    public synchronized void releaseIfIdle() {
        if (state == 2 && pendingRequests.size() == 0) {
            state = 3;
        }
    }
}
