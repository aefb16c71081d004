/*
 * A launcher tied to one registry key. launch looks up the request code stored for the key in
 * registry.mKeyToRc, adds the key to registry.mLaunchedKeys, then passes the code, contract and
 * input to registry.onLaunch. The kind field selects a switch branch, but case 0 and the default
 * branch perform the same steps, so every kind value behaves alike. All four fields are set once
 * in the constructor and never change.
 */
package app.activityresult;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultRegistry;

public final class ActivityResultLauncherImpl extends androidx.activity.result.ActivityResultLauncher {
    /**
     * Only compared against 0 in launch; every other value takes the default branch.
     */
    public final int kind;
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    /**
     * The key must match the one used when registering with the registry, since launch reads the
     * request code by this key and throws if none is mapped.
     */
    public ActivityResultLauncherImpl(ActivityResultRegistry activityResultRegistry, String key, ActivityResultContract activityResultContract, int kind) {
        this.kind = kind;
        this.registry = activityResultRegistry;
        this.key = key;
        this.contract = activityResultContract;
    }

    @Override
    public final void launch(Object input) {
        switch (this.kind) {
            case 0:
                ActivityResultRegistry activityResultRegistry = this.registry;
                LinkedHashMap requestCodes = activityResultRegistry.mKeyToRc;
                String key = this.key;
                Object requestCode = requestCodes.get(key);
                ActivityResultContract activityResultContract = this.contract;
                // A key with no request code in registry.mKeyToRc means launch() ran before registration,
                // which throws IllegalStateException.
                if (requestCode == null) {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + activityResultContract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
                // The mapped value must be a Number; a value of any other type fails this cast
                // with ClassCastException.
                int intValue = ((Number) requestCode).intValue();
                // The key is recorded as launched before registry.onLaunch runs and taken out again if
                // that call throws, so a failed launch leaves no entry. The original exception is
                // rethrown.
                ArrayList launchedKeys = activityResultRegistry.mLaunchedKeys;
                launchedKeys.add(key);
                try {
                    activityResultRegistry.onLaunch(intValue, activityResultContract, input);
                    return;
                } catch (Exception e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            // Same lookup, record and launch sequence as case 0, including the
            // IllegalStateException for an unmapped key and the removal of the key from
            // mLaunchedKeys when onLaunch throws.
            default:
                ActivityResultRegistry activityResultRegistry2 = this.registry;
                LinkedHashMap requestCodes2 = activityResultRegistry2.mKeyToRc;
                String key2 = this.key;
                Object requestCode2 = requestCodes2.get(key2);
                ActivityResultContract activityResultContract2 = this.contract;
                if (requestCode2 == null) {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + activityResultContract2 + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
                int intValue2 = ((Number) requestCode2).intValue();
                ArrayList launchedKeys2 = activityResultRegistry2.mLaunchedKeys;
                launchedKeys2.add(key2);
                try {
                    activityResultRegistry2.onLaunch(intValue2, activityResultContract2, input);
                    return;
                } catch (Exception e2) {
                    launchedKeys2.remove(key2);
                    throw e2;
                }
        }
    }
}
