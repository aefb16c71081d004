/*
 * Opens StatusSaverActivity from the adapter's activity on click; StatusAdapter attaches it to the
 * promo row's more text only when files is non-null.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

public final class StatusSaverClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;

    public StatusSaverClickListener(StatusAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        StatusAdapter owner = this.adapter;
        owner.activity.startActivity(new Intent(owner.activity, StatusSaverActivity.class));
    }
}
