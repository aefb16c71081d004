/*
 * Click handler for a status list item. It counts the click, then either reports the item's path
 * to the hosting activity or, when an ad may show, hands the rest to a HostCallback built with
 * this listener and code 22.
 */
package app.gallery2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.InterstitialManager;
import fonts.HostCallback;

/**
 * Opens a gallery item, or first shows an interstitial when InterstitialManager allows it.
 */
public final class StatusItemClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public StatusItemClickListener(MediaAdapter fragment, RecyclerView.ViewHolder holder) {
        this.adapter = fragment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The count is raised before canShowAd, so this click takes part in the check.
        InterstitialManager.getInstance().incrementShownCount();


        // The activity must implement ResultCallback, or the cast in the else branch throws
        // ClassCastException.
        if (InterstitialManager.getInstance().canShowAd()) {
            // No path is built on this branch; the callback receives this listener, which carries
            // adapter and holder.
            InterstitialManager.getInstance().showLoadingDialog(adapter.activity, new HostCallback(this, 22));
        } else {
            ((ResultCallback) adapter.activity).onResult(1, new Intent().putExtra("path", adapter.items.get(holder.getAdapterPosition())));
        }
    }
}
