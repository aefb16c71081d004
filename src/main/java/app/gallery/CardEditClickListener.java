/*
 * On a tap, this starts loading the next interstitial, builds an editor intent from the tapped
 * row's QuoteItem, and then either starts the editor directly or gives the intent to the
 * interstitial loading dialog wrapped in IntentTask kind 25.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.InterstitialManager;
import app.task.IntentTask;

import model.QuoteItem;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;

import java.util.ArrayList;

/**
 * Opens the editor for a FeedAdapter item, passing its text, background and text colour.
 */
public final class CardEditClickListener implements View.OnClickListener {
    public final FeedAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public CardEditClickListener(FeedAdapter feedAdapter, RecyclerView.ViewHolder holder) {
        this.owner = feedAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // loadNextAd runs on every tap, before canShowAd is checked, whichever branch is taken
        // later.
        InterstitialManager.getInstance().loadNextAd();
        FeedAdapter feedAdapter = this.owner;
        Intent intent = new Intent(this.owner.activity, ImageEditor.class);
        ArrayList items = feedAdapter.items;
        RecyclerView.ViewHolder holder = this.holder;
        // The item is looked up from the holder at click time, so it follows the row's current
        // position rather than the position at bind time.
        intent.putExtra("data", ((QuoteItem) items.get(holder.getLayoutPosition())).text);
        intent.putExtra("background", ((QuoteItem) feedAdapter.items.get(holder.getLayoutPosition())).background);
        intent.putExtra("txt_color", ((QuoteItem) feedAdapter.items.get(holder.getLayoutPosition())).textColor);
        // With an ad available, the editor starts from the dialog callback.
        if (InterstitialManager.getInstance().canShowAd()) {
            // In this branch the editor is not started here; IntentTask gets this listener, the
            // intent and false.
            InterstitialManager.getInstance().showLoadingDialog(this.owner.activity, new IntentTask(25, this, intent, false));
        } else {
            // Without an ad, the editor opens at once.
            this.owner.activity.startActivity(intent);
        }
    }
}
