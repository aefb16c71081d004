/*
 * Handles clicks on StatusAdapter rows and reads the row's position at click time from the holder
 * it was built with. Mode 0 sets the shared AppUtils.showHints flag on the first click and
 * afterwards opens ImageEditor with the adapter's header. Any other mode opens ReadingPage with
 * pos, shayari and name extras derived from the row position. Both launches go through
 * showLoadingDialog with a callback when an ad can show, and start the activity directly
 * otherwise.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.AppUtils;
import app.screens.InterstitialManager;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.ReadingPage;

import app.model.StatusItem;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Read at click time rather than bind time, so the positions reflect changes made since the
     * row was bound.
     */
    public final RecyclerView.ViewHolder holder;
    public final StatusAdapter owner;
    /**
     * A value of 0 gives the hint-then-editor behaviour, and any other value opens ReadingPage.
     */
    public final int mode;

    public OptionClickListener(StatusAdapter statusAdapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.owner = statusAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StatusAdapter statusAdapter = this.owner;
                // AppUtils.showHints is static, so the first click only sets it and calls notifyItemChanged on
                // this row. Later clicks anywhere open the editor.
                if (!AppUtils.showHints) {
                    AppUtils.showHints = true;
                    statusAdapter.notifyItemChanged(this.holder.getLayoutPosition());
                    return;
                }
                Activity activity = statusAdapter.activity;
                // The editor receives the adapter's header as its data extra, not the clicked
                // row's item.
                Intent editorIntent = new Intent(activity, ImageEditor.class).putExtra("data", statusAdapter.header);
                if (InterstitialManager.getInstance().canShowAd()) {
                    InterstitialManager.getInstance().showLoadingDialog(activity, new ActivityLauncher(statusAdapter, editorIntent, 1));
                    return;
                } else {
                    activity.startActivity(editorIntent);
                    // On the direct path the next ad is requested after the editor starts; the
                    // deferred path makes no request here.
                    InterstitialManager.getInstance().loadNextAd();
                    return;
                }
            default:
                StatusAdapter adapter = this.owner;
                // Requested before the position checks, so every click in a non-zero mode loads an
                // ad, whichever launch path follows.
                InterstitialManager.getInstance().loadNextAd();
                Activity readerActivity = adapter.activity;
                Intent intent = new Intent(readerActivity, ReadingPage.class);
                RecyclerView.ViewHolder holder = this.holder;
                int layoutPosition = holder.getLayoutPosition();
                int shayari = 0;
                int pos = 0;
                // Positions 3 to 10 give pos getAdapterPosition()-3 and shayari 0. Positions 13 to 27 give pos
                // getAdapterPosition()-3 and shayari getAdapterPosition()-13, so a getAdapterPosition() of 15 yields 12 and 2. Positions 0 to 2, 11,
                // 12 and 28 up leave both at 0.
                if (layoutPosition <= 2 || holder.getLayoutPosition() >= 11) {
                    if (holder.getLayoutPosition() > 12 && holder.getLayoutPosition() < 28) {
                        pos = holder.getAdapterPosition() - 3;
                        shayari = holder.getAdapterPosition() - 13;
                    }
                    intent.putExtra("pos", pos);
                    intent.putExtra("shayari", shayari);
                    // The name extra needs a StatusItem at the adapter position; any other object
                    // there throws ClassCastException.
                    intent.putExtra("name", ((StatusItem) adapter.items.get(holder.getAdapterPosition())).name);
                    if (InterstitialManager.getInstance().canShowAd()) {
                        InterstitialManager.getInstance().showLoadingDialog(readerActivity, new IntentLauncher(adapter, intent, 1));
                        return;
                    } else {
                        readerActivity.startActivity(intent);
                        return;
                    }
                }
                intent.putExtra("pos", holder.getAdapterPosition() - 3);
                intent.putExtra("shayari", 0);
                intent.putExtra("name", ((StatusItem) adapter.items.get(holder.getAdapterPosition())).name);
                if (InterstitialManager.getInstance().canShowAd()) {
                    InterstitialManager.getInstance().showLoadingDialog(readerActivity, new IntentLauncher(adapter, intent, 1));
                    return;
                } else {
                    readerActivity.startActivity(intent);
                    return;
                }
        }
    }
}
