/*
 * Click handler for a saved-gallery item. It counts the click with InterstitialManager, then
 * reports the item's path to the hosting activity, either at once or after the ad loading dialog.
 * adapter supplies the activity and the items list, and holder supplies the position.
 */
package app.gallery2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.InterstitialManager;

/**
 * Passes the path of the clicked item to the activity
 */
public final class SavedItemClickListener implements View.OnClickListener {

    public final MediaAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public SavedItemClickListener(MediaAdapter adapter, RecyclerView.ViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // The count is raised before canShowAd runs, so this click takes part in deciding whether
        // an ad shows.
        InterstitialManager.getInstance().incrementShownCount();

        // Request code 1 carries the path extra, and the activity must implement ResultCallback.
        // The item is looked up when the callback runs, not at click time.
        if (InterstitialManager.getInstance().canShowAd()) {
            InterstitialManager.getInstance().showLoadingDialog(adapter.activity, () -> {
                ((ResultCallback) adapter.activity).onResult(1, new Intent().putExtra("path", adapter.items.get(holder.getAdapterPosition())));
            });
        }else {
            ((ResultCallback) adapter.activity).onResult(1,new Intent().putExtra("path", adapter.items.get(holder.getAdapterPosition())));
        }
    }
}
