// Stand-in for Play In-App Review: the service connection; requests run on the main thread.
package com.google.android.play.core.review.internal;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnectionManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
