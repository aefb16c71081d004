// Stand-in for Firebase Remote Config's fetch step in ConfigFetchHandler.fetch (no public name): with no server it succeeds at once with nothing new.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class FetchContinuation implements Continuation<Object, Task<Object>> {
    private final long minimumInterval;

    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumInterval, Map<String, String> headers) {
        this.minimumInterval = minimumInterval;
    }

    @Override
    public Task<Object> then(Task<Object> previous) {
        Log.i("FirebaseRemoteConfig", "No config server: fetch done with no new values (minimum interval "
                + minimumInterval + " s)");
        return Tasks.forResult(null);
    }
}
