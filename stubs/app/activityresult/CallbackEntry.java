// Stand-in for AndroidX Activity ActivityResultRegistry.CallbackAndContract: a started launcher's callback with its contract.
package app.activityresult;

import contract.ActivityResultContract;

public final class CallbackEntry {
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public CallbackEntry(ActivityResultContract contract, ActivityResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
