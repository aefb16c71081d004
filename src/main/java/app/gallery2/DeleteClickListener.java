/*
 * Handles a delete tap on a list row: it takes the row's path, drops it from the adapter's list
 * and announces the removal, then deletes the stored file on a new thread.
 */
package app.gallery2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.InterstitialManager;

/**
 * Removes the item from the list and deletes it in the background
 */
public final class DeleteClickListener implements View.OnClickListener {

    public final MediaAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public DeleteClickListener(MediaAdapter adapter, RecyclerView.ViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        InterstitialManager.getInstance().incrementShownCount();
        // Read the path before removing it, since remove shifts later entries up.
        String path = this.adapter.items.get(this.holder.getAdapterPosition());

        this.adapter.items.remove(this.holder.getAdapterPosition());

        this.adapter.mObservable.notifyItemRemoved(this.holder.getAdapterPosition());

        new Thread(()-> SavedStatusFiles.deleteStatus(path)).start();
    }
}
