/*
 * Handles taps in two grids chosen by mode. Mode 0 opens the liked or saved screen or the editor.
 * Any other mode reports the path of the tapped file back to the host activity.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.gallery2.ResultCallback;
import app.screens.InterstitialManager;
import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.LikedSaved;

/**
 * Mode 0 serves the three-entry shortcut grid, so positions 0, 1 and 2 follow the label order set
 * in StatusAdapter; taps beyond 2 do nothing.
 */
public final class HomeGridClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final StatusAdapter adapter;

    public HomeGridClickListener(StatusAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // The tap is counted before the position is checked, so positions beyond 2 are
                // counted too even though they open nothing.
                InterstitialManager.getInstance().incrementShownCount();
                StatusAdapter adapter = this.adapter;
                if (position == 0) {
                    // Position 0 and position 1 both open LikedSaved; only position 0 passes the
                    // extra "position" = 1.
                    adapter.activity.startActivity(new Intent(adapter.activity, LikedSaved.class).putExtra("position", 1));
                } else if (position == 1) {
                    adapter.activity.startActivity(new Intent(adapter.activity, LikedSaved.class));
                } else if (position == 2) {
                    // Position 2 opens the editor with no extras.
                    adapter.activity.startActivity(new Intent(adapter.activity, ImageEditor.class));
                }
                break;

            default:
                // Also counted before acting.
                InterstitialManager.getInstance().incrementShownCount();
                StatusAdapter owner = this.adapter;
                ((ResultCallback) owner.activity).onResult(1, new Intent().putExtra("path", (String) owner.files.get(position)));
                break;

        }
    }
}
