// Stand-in for AndroidX Activity ActivityResultRegistry: keys launchers by request code, launches through the activity and routes results to callbacks.
package app.activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.D_2;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import contract.ActivityResultContract;

public class ActivityResultRegistry {
    /** Key to request code. */
    public final LinkedHashMap b = new LinkedHashMap();
    /** Keys launched and waiting for their result. */
    public final ArrayList d = new ArrayList();
    /** Key to the started owner's CallbackEntry. */
    public final Map e = new HashMap();
    /** Key to a parsed result that waits for its owner to start. */
    public final LinkedHashMap f = new LinkedHashMap();
    /** Key to a raw ActivityResult that waits for its owner to start. */
    public final Bundle g = new Bundle();
    private final Map<Integer, String> rcToKey = new HashMap<>();
    private final Activity activity;
    private int nextRequestCode = 0x10000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        int requestCode = nextRequestCode++;
        b.put(key, requestCode);
        rcToKey.put(requestCode, key);
        owner.getLifecycle().addObserver(new ActivityResultLifecycleObserver(this, key, callback, contract));
        return new ActivityResultLauncherImpl(this, key, contract, 0);
    }

    /** onLaunch: asks for a permission or starts the contract's intent for a result. */
    public void b(int requestCode, ActivityResultContract contract, Object input) {
        Intent intent = contract.createIntent(activity, input);
        if (D_2.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(D_2.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Hands a result to the key's callback, or keeps it until the owner starts; false for a code this registry did not issue. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = (CallbackEntry) e.get(key);
        if (entry != null && entry.callback != null && d.contains(key)) {
            d.remove(key);
            entry.callback.onActivityResult(entry.contract.c(resultCode, data));
        } else {
            d.remove(key);
            g.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    /** unregister: forgets the key once it has no launch waiting for a result. */
    public void e(String key) {
        if (!d.contains(key)) {
            Object requestCode = b.remove(key);
            if (requestCode != null) {
                rcToKey.remove(requestCode);
            }
        }
        e.remove(key);
        g.remove(key);
    }
}
