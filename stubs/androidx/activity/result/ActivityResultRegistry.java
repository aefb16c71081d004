// Stand-in for AndroidX Activity ActivityResultRegistry: keys launchers by request code, launches through the activity and routes results to callbacks.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.activityresult.ActivityResultLauncherImpl;
import app.activityresult.ActivityResultLifecycleObserver;

public class ActivityResultRegistry {
    /** Key to request code. */
    public final LinkedHashMap mKeyToRc = new LinkedHashMap();
    /** Keys launched and waiting for their result. */
    public final ArrayList mLaunchedKeys = new ArrayList();
    /** Key to the started owner's CallbackAndContract. */
    public final Map mKeyToCallback = new HashMap();
    /** Key to a parsed result that waits for its owner to start. */
    public final LinkedHashMap mParsedPendingResults = new LinkedHashMap();
    /** Key to a raw ActivityResult that waits for its owner to start. */
    public final Bundle mPendingResults = new Bundle();
    private final Map<Integer, String> mRcToKey = new HashMap<>();
    private final Activity activity;
    /**
     * Request codes count up from 0x10000 here, while AndroidX picks them at random at or above
     * that value.
     */
    private int nextRequestCode = 0x10000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlike AndroidX, this neither reuses the code of a key already registered nor throws when
     * the owner has already started.
     */
    public ActivityResultLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        int requestCode = nextRequestCode++;
        mKeyToRc.put(key, requestCode);
        mRcToKey.put(requestCode, key);
        owner.getLifecycle().addObserver(new ActivityResultLifecycleObserver(this, key, callback, contract));
        return new ActivityResultLauncherImpl(this, key, contract, 0);
    }

    /** Asks for a permission or starts the contract's intent for a result. */
    public void onLaunch(int requestCode, ActivityResultContract contract, Object input) {
        // AndroidX's activity registry also handles intent-sender requests; this stub sends every
        // non-permission intent to startActivityForResult.
        Intent intent = contract.createIntent(activity, input);
        if (ActivityResultContracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Hands a result to the key's callback, or keeps it until the owner starts; false for a code this registry did not issue. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = mRcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract entry = (CallbackAndContract) mKeyToCallback.get(key);
        if (entry != null && entry.mCallback != null && mLaunchedKeys.contains(key)) {
            mLaunchedKeys.remove(key);
            entry.mCallback.onActivityResult(entry.mContract.parseResult(resultCode, data));
        } else {
            mLaunchedKeys.remove(key);
            mPendingResults.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    /** Forgets the key once it has no launch waiting for a result. */
    public void unregister(String key) {
        if (!mLaunchedKeys.contains(key)) {
            Object requestCode = mKeyToRc.remove(key);
            if (requestCode != null) {
                mRcToKey.remove(requestCode);
            }
        }
        mKeyToCallback.remove(key);
        mPendingResults.remove(key);
    }
}
