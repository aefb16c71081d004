/*
 * Only logs the init outcome under the AdsInit tag. The task and kind given to the constructor are
 * not kept, so nothing else reacts to success or failure.
 */
package app.dispatch;

import android.util.Log;

import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;

import app.screens.AdsInitTask;

/** Kind 16: LevelPlay's answer to the start-up init; the app does not wait for it. */
public final class LevelPlayInitCallback implements LevelPlayInitListener {
    public LevelPlayInitCallback(AdsInitTask task, int kind) {
    }

    @Override
    public final void onInitSuccess(LevelPlayConfiguration configuration) {
        Log.d("AdsInit", "LevelPlay ready");
    }

    @Override
    public final void onInitFailed(LevelPlayInitError error) {
        // The error is added to the message through its string form.
        Log.d("AdsInit", "LevelPlay init failed: " + error);
    }
}
