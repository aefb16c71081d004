/*
 * On click, bumps the interstitial shown count and then closes the given status saver activity, so
 * the count is updated before the activity finishes.
 */
package app.gallery2;

import android.view.View;

import app.screens.InterstitialManager;

import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

public final class FinishClickListener implements View.OnClickListener
{
    public final StatusSaverActivity activity;

    public FinishClickListener(StatusSaverActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        InterstitialManager.getInstance().incrementShownCount();
        activity.finish();
    }

}
