/*
 * On a tap, swaps Home's content for the progress layout and then restarts Home's timer.
 */
package app.screens;

import android.view.View;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.R;

public final class NextClickListener implements View.OnClickListener {
    public final Home home;

    public NextClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Home activity = this.home;
        activity.setContentView(R.layout.progress_layout);
        activity.restartTimer();
    }
}
