/*
 * Handles a click on a row element and opens a screen for the row at the position fixed at
 * construction. Mode 0 casts the adapter to MediaAdapter, requests the next ad and opens
 * ImageEditor with the row's text. When an ad can show, that launch is deferred behind
 * showLoadingDialog. Any other mode casts the adapter to StatusGridAdapter and opens PhotoSlide
 * with the whole path list and the position, with no ad step.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.InterstitialManager;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.PhotoSlide;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * A value of 0 casts the adapter to MediaAdapter and any other value to StatusGridAdapter.
     */
    public final int mode;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) this.adapter;
                InterstitialManager.getInstance().loadNextAd();
                Activity activity = (FragmentActivity) mediaAdapter.activity;
                Intent intent = new Intent(activity, ImageEditor.class);
                intent.putExtra("data", (String) mediaAdapter.items.get(this.position));
                if (InterstitialManager.getInstance().canShowAd()) {
                    InterstitialManager.getInstance().showLoadingDialog(activity, new StartActivityCallback(mediaAdapter, intent, 0));
                    return;
                } else {
                    activity.startActivity(intent);
                    return;
                }
            default:
                StatusGridAdapter statusGridAdapter = (StatusGridAdapter) this.adapter;
                statusGridAdapter.activity.startActivity(new Intent(statusGridAdapter.activity, PhotoSlide.class).putStringArrayListExtra("paths", statusGridAdapter.paths).putExtra("position", this.position));
                return;
        }
    }
}
