// Stand-in for Unity LevelPlay: initialisation succeeds at once; no ad is ever served.
package com.unity3d.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class LevelPlay {
    private LevelPlay() {
    }

    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        // The request is never read and init never fails.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitSuccess(new LevelPlayConfiguration()));
    }

    public enum AdFormat {
        INTERSTITIAL,
        BANNER,
        NATIVE_AD
    }
}
