/*
 * Tap handler for a promo row. It keeps the adapter and the promo holder, so titleText, the
 * anchor, is read when the tap happens.
 */
package app.gallery;

import android.view.View;

import app.screens.InterstitialManager;

/**
 * Same as HeaderMenuClickListener, except the popup is anchored on the promo row's title text.
 */
public final class PromoMenuClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final PromoHolder holder;

    public PromoMenuClickListener(StatusAdapter adapter, PromoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Counting comes first, as in the header and button row handlers.
        InterstitialManager.getInstance().incrementShownCount();
        StatusAdapter.showPopupMenu(adapter, holder.titleText);
    }
}
