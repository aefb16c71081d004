package app.screens;

import android.view.View;

import attitude.status.hindi.attitudestatushindishayari.Home;

public final class EditorOpenListener implements View.OnClickListener {
    public final Home home;

    public EditorOpenListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Home activity = this.home;
        activity.setContentView(2131558621);
        activity.restartTimer();
    }
}
