package app.gallery2;

import android.view.View;

import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

import app.screens.InterstitialManager;

/**
 * Click listener of the grant button
 */
public final class GrantClickListener implements View.OnClickListener {

    /**
     * Fragment holding the grant button
     */
    public final PermissionFragment fragment;

    /**
     * Create Click Listener
     *
     * @param fragment {@link PermissionFragment}
     */
    public GrantClickListener(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // attached activity is null return
        if(this.fragment.getActivity() == null) return;

        // Request code 0 is always sent. The activity must be a StatusSaverActivity or the cast
        // throws. Nothing happens when getActivity() returns null.
        InterstitialManager.getInstance().incrementShownCount();
        // attached activity is not null
        ((StatusSaverActivity) this.fragment.getActivity()).onResult(0, null);
    }
}
