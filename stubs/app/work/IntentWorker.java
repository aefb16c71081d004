// Stand-in for Firebase Messaging's intent-service base: a subclass handles each delivered intent.
package app.work;

import android.content.Intent;

public abstract class IntentWorker {
    public abstract void handleIntent(Intent intent);
}
