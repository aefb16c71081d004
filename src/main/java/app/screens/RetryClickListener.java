/*
 * Click handler for the retry button on the connection screen. It shows the loading layout again
 * and restarts the Home timer through restartTimer.
 */
package app.screens;

import android.view.View;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.R;

public final class RetryClickListener implements View.OnClickListener {
    public final Home home;

    public RetryClickListener(Home activity) {
        this.home = activity;
    }

    @Override
    public void onClick(View view) {
        Home activity = this.home;
        activity.setContentView(R.layout.loading);
        activity.restartTimer();
    }
}
