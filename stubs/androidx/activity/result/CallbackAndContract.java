// Stand-in for AndroidX Activity ActivityResultRegistry.CallbackAndContract (a private nested class there): a started launcher's callback with its contract.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

public final class CallbackAndContract {
    public final ActivityResultContract mContract;
    public final ActivityResultCallback mCallback;

    public CallbackAndContract(ActivityResultContract contract, ActivityResultCallback callback) {
        this.mContract = contract;
        this.mCallback = callback;
    }
}
