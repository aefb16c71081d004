// Stand-in for Firebase Remote Config's fetchAndActivate step "activate" (no public name): nothing is ever fetched, so nothing new becomes active.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
    }

    @Override
    public Task<Boolean> then(Object result) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
