// Stand-in for Firebase Messaging's intent-service base: a subclass handles each delivered intent.
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class EnhancedIntentService {
    public abstract void handleIntent(Intent intent);
}
