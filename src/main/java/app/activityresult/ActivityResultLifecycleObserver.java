/*
 * Keeps a registry entry for one key in step with a lifecycle. On ON_START it registers the
 * callback with its contract in registry.mKeyToCallback and delivers any result already waiting
 * for the key; on ON_STOP it removes that callback, and on ON_DESTROY it unregisters the key from
 * the registry. Waiting results come from two stores checked in order: already-parsed values in
 * mParsedPendingResults, then raw ActivityResult entries in the mPendingResults bundle, which are
 * parsed through the contract first. Other lifecycle events do nothing.
 */
package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.activity.result.contract.ActivityResultContract;

import analytics.AppState;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.CallbackAndContract;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ActivityResultLifecycleObserver(ActivityResultRegistry activityResultRegistry, String key, ActivityResultCallback activityResultCallback, ActivityResultContract activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = key;
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        String key = this.key;
        ActivityResultRegistry activityResultRegistry = this.registry;
        Map keyToCallback = activityResultRegistry.mKeyToCallback;
        if (startEvent.equals(event)) {
            ActivityResultCallback activityResultCallback = this.callback;
            ActivityResultContract activityResultContract = this.contract;
            keyToCallback.put(key, new CallbackAndContract(activityResultContract, activityResultCallback));
            LinkedHashMap parsedResults = activityResultRegistry.mParsedPendingResults;
            // containsKey is used rather than a null check on get, so a result stored as null is
            // still delivered. The entry is removed before the callback runs, so it is delivered
            // once.
            if (parsedResults.containsKey(key)) {
                Object result = parsedResults.get(key);
                parsedResults.remove(key);
                activityResultCallback.onActivityResult(result);
            }
            Bundle bundle = activityResultRegistry.mPendingResults;
            // Both stores are checked on the same ON_START, so the callback can receive two
            // results in one call of onStateChanged.
            ActivityResult pending = (ActivityResult) AppState.getParcelable(key, bundle);
            if (pending != null) {
                bundle.remove(key);
                activityResultCallback.onActivityResult(activityResultContract.parseResult(pending.resultCode, pending.data));
                return;
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP.equals(event)) {
            keyToCallback.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            activityResultRegistry.unregister(key);
        }
    }
}
