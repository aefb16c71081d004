package app.gallery2;

import app.screens.InterstitialManager;

import android.view.View;

/**
 * Retry button click handler
 */
public final class RetryClickListener implements View.OnClickListener {

    /**
     * App Fragment from where click has been made
     */
    public final RetryFragment fragment;

    /**
     * This request code is passed back to the activity. It is -1 when the fragment had no refresh
     * id.
     */
    public final int requestCode;

    /**
     * Create Click Listener
     *
     * @param fragment {@link RetryFragment}
     */
    public RetryClickListener(RetryFragment fragment, int position) {
        this.fragment = fragment;
        this.requestCode = position;
    }


    @Override
    public void onClick(View v) {

        // attached activity is null return
        if(this.fragment.getContext() == null) return;

        // The click is counted before forwarding. The activity must implement ResultCallback or
        // the cast throws.
        InterstitialManager.getInstance().incrementShownCount();
        // attached activity is not null
        ((ResultCallback) this.fragment.getContext()).onResult(this.requestCode, null);

    }
}
