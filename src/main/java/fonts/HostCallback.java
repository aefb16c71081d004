/*
 * Receives ad-load and post-interstitial callbacks for one host object, which each method casts to
 * the type it expects. The three ad callbacks store the arrived ad on Home's list adapter, switch
 * the adapter's layout mode and refresh the ad rows, and they skip all of this once Home is
 * finishing. runAction treats host as a status click instead, and reports the tapped file path
 * back to the activity.
 */
package fonts;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import actions.ActionCallback;
import analytics.AppState;
import app.gallery.StatusAdapter;
import app.gallery2.StatusItemClickListener;
import app.gallery2.ResultCallback;
import callbacks.AdCallback;

import attitude.status.hindi.attitudestatushindishayari.Home;

/**
 * Callbacks that keep one object, chosen by kind. 16: the ad for Home's list arrives. 17: the
 * editor's font download, which only carries the editor in host. 22: after an interstitial, the
 * tapped status opens, as the no-ad path of its click does.
 */
public final class HostCallback implements AdCallback, ActionCallback {
    public final Object host;

    public HostCallback(Object host, int kind) {
        this.host = host;
    }

    @Override
    public final void runAction() {
        StatusItemClickListener click = (StatusItemClickListener) this.host;
        // Uses the holder's current adapter position to look up the tapped row's path in the
        // adapter's items.
        String path = click.adapter.items.get(click.holder.getAdapterPosition());
        ((ResultCallback) click.adapter.activity).onResult(1, new Intent().putExtra("path", path));
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        StatusAdapter adapter = homeList();
        if (adapter != null) {
            adapter.nativeAd = ad;
            showAd(adapter, 1);
        }
    }

    @Override
    public final void onAdViewLoaded(View view) {
        Home home = (Home) this.host;
        // bannerLoaded is set before the finishing check, so the load is recorded even when Home
        // is closing.
        home.bannerLoaded = true;
        StatusAdapter adapter = homeList();
        if (adapter != null) {
            adapter.adView = view;
            showAd(adapter, 2);
        }
    }

    @Override
    public final void onLevelPlayAdLoaded(LevelPlayNativeAd ad) {
        StatusAdapter adapter = homeList();
        if (adapter != null) {
            adapter.levelPlayAd = ad;
            showAd(adapter, 3);
        }
    }

    /** Home's list while Home is open; before the list exists ActivityTask copies the ad in. */
    private StatusAdapter homeList() {
        Home home = (Home) this.host;
        return home.isFinishing() ? null : home.contentAdapter;
    }

    /** The ad rows (1 and 29) take the type of the source: 1 native, 2 view, 3 LevelPlay. */
    private void showAd(StatusAdapter adapter, int source) {
        Home home = (Home) this.host;
        // Set before the notify calls so that the rebound rows pick the holder type for this
        // source.
        adapter.layoutMode = source;
        if (Home.isFirstItemVisible(home)) {
            adapter.loadingAd = true;
        }
        if (home.isResumed) {
            AppState.screenShowsAd = true;
        }
        adapter.notifyItemChanged(1);
        // Row 29 is refreshed only when items has an index 29, that is 30 or more entries; with 29
        // or fewer entries only row 1 changes.
        if (adapter.items.size() > 29) {
            adapter.notifyItemChanged(29);
        }
    }
}
