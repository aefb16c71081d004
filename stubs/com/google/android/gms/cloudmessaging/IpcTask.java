// Stand-in for the Play services cloud-messaging queue runner: nothing is queued here, so it releases an idle connection.
package com.google.android.gms.cloudmessaging;

public class IpcTask implements Runnable {
    public final IpcConnection connection;

    public IpcTask(IpcConnection connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.releaseIfIdle();
    }
}
