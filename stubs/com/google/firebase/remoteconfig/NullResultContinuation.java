// Stand-in for Firebase Remote Config's step after setting defaults (0) or fetching (1) (no public name): both just succeed.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class NullResultContinuation implements SuccessContinuation<Object, Object> {
    public NullResultContinuation(int kind) {
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
