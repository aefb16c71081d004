// Stand-in for a Play services cloud-messaging IPC request: its id, and the failure it ended with.
package ipc;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.rb;

public class IpcRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public rb failure;

    public IpcRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public void fail(rb error) {
        Log.d("MessengerIpcClient", "Failing " + requestId + " with " + error.getMessage());
        failure = error;
    }
}
