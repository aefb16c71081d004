// Stand-in for AndroidX Activity ActivityResultContract: turns a launch input into an intent and a result back into the callback's value.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/**
 * No getSynchronousResult here, unlike AndroidX's contract.
 */
public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent data);
}
