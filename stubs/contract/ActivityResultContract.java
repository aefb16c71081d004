// Stand-in for AndroidX Activity ActivityResultContract: turns a launch input into an intent and a result back into the callback's value.
package contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    /** parseResult. */
    public abstract Object c(int resultCode, Intent data);
}
