/*
 * On click, sets LocaleHelper's language to Hindi ("hi") and persists it. It then finishes every
 * activity in the task and starts Home afresh.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import locale.LocaleHelper;

import attitude.status.hindi.attitudestatushindishayari.Home;

public final class HomeRestartListener implements View.OnClickListener {
    public final Home home;

    public HomeRestartListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Home activity = this.home;
        LocaleHelper.language = "hi";
        LocaleHelper.persist(activity.getApplicationContext());
        activity.finishAffinity();
        activity.startActivity(new Intent(activity, Home.class));
    }
}
