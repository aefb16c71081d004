/*
 * Defers adding a status text to favourites until the action runs, and keeps the adapter only for
 * its activity.
 */
package tasks;

import actions.ActionCallback;
import app.dialogs.AppUtils;
import app.gallery.StatusAdapter;

/**
 * Kind 23: after an interstitial, stores today's status from the Home header as a favourite,
 * cell 2 of its icon grid as in every other four-icon grid of the app.
 */
public final class AddFavoriteCallback implements ActionCallback {
    public final StatusAdapter adapter;
    public final String text;

    public AddFavoriteCallback(int kind, StatusAdapter adapter, String text, boolean unused) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void runAction() {
        // The text was captured at construction, so later changes to the header do not change what
        // is saved.
        AppUtils.addToFavorites(this.adapter.activity, this.text);
    }
}
