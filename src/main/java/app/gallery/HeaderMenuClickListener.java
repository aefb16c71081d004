/*
 * Tap handler for a header row. It keeps the adapter and the header holder, so the anchor,
 * holder.actionText, is taken when the tap happens.
 */
package app.gallery;

import android.view.View;

import app.screens.InterstitialManager;

/**
 * Counts the tap with InterstitialManager, then opens the shared popup menu anchored on the
 * header's action text.
 */
public final class HeaderMenuClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final HeaderHolder holder;

    public HeaderMenuClickListener(StatusAdapter adapter, HeaderHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        InterstitialManager.getInstance().incrementShownCount();
        // showPopupMenu is static and gets the adapter explicitly; the promo and button rows open
        // the same menu with their own anchor views.
        StatusAdapter.showPopupMenu(adapter, holder.actionText);
    }
}
