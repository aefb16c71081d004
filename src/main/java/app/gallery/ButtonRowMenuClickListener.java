/*
 * Tap handler for a button row. It keeps the adapter and the row holder given at creation, and
 * opens the menu through StatusAdapter's static showPopupMenu.
 */
package app.gallery;

import android.view.View;

import app.screens.InterstitialManager;

public final class ButtonRowMenuClickListener implements View.OnClickListener {
    /**
     * Kept so that holder.label, the popup anchor, is read at click time.
     */
    public final ButtonHolder holder;
    public final StatusAdapter owner;

    public ButtonRowMenuClickListener(StatusAdapter owner,ButtonHolder buttonHolder) {
        this.owner = owner;
        this.holder = buttonHolder;
    }

    @Override
    public void onClick(View view) {
        // Counts the action first, then anchors the popup on the holder's label rather than the
        // clicked view.
        InterstitialManager.getInstance().incrementShownCount();
        StatusAdapter.showPopupMenu(owner, holder.label);
    }
}
