/*
 * Tap handler that keeps the StatusAdapter only to reach its activity.
 */
package app.gallery;

import android.view.View;

import app.gallery2.ResultCallback;
import app.screens.InterstitialManager;

/**
 * Counts the action with InterstitialManager, then reports code 15 to the host activity, which
 * must implement ResultCallback.
 */
public final class OpenButtonClickListener implements View.OnClickListener {
    public final StatusAdapter owner;

    public OpenButtonClickListener(StatusAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tap is counted before code 15 is sent with null data, so it is counted even if the
        // activity's handler throws.
        InterstitialManager.getInstance().incrementShownCount();
        ((ResultCallback)owner.activity).onResult(15,null);
    }
}
