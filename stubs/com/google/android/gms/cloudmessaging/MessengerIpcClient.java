// Stand-in for the Play services cloud-messaging MessengerIpcClient: there is no Play services process to send to, so every request fails.
package com.google.android.gms.cloudmessaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class MessengerIpcClient {
    private static MessengerIpcClient instance;

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public int nextRequestId;

    private MessengerIpcClient() {
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient();
        }
        return instance;
    }

    public Task sendRequest(MessengerRequest request) {
        // Always an already-failed task; the real client binds to Play services and sends the
        // request.
        return Tasks.forException(new IOException("No Play services messaging on this device"));
    }
}
