/*
 * Serves two roles chosen by kind. As an ActionCallback it casts first and second to the types
 * each kind implies, then starts an activity or copies text. As an AdCallback it stores the
 * arriving ad in the reading page's FeedAdapter and switches the adapter's layoutMode to show it.
 * The ad methods expect first to be the ReadingPage and second its FeedAdapter.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import actions.ActionCallback;
import analytics.AppState;
import app.dialogs.AppUtils;
import app.gallery.FeedAdapter;
import app.gallery.StatusAdapter;
import app.gallery.StatusGridAdapter;
import callbacks.AdCallback;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.ReadingPage;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverView;

/**
 * A kind and two values. After an interstitial (kinds 16, 19, 20, 25, 26, 27) it does what the
 * tap asked for, as the no-ad path beside each caller does. Kind 18 puts the ad that arrives for
 * the reading page into its list. The licence screens keep a Resources (first) and its package
 * (second) in it.
 */
public final class PairCallback implements ActionCallback, AdCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCallback(int kind, Object first, Object second, boolean unused) {
        this(kind, first, second);
    }

    public PairCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void runAction() {
        // The roles of first and second swap between kinds: in 19 first is the text and second the
        // Context, in 25 first is the adapter and second the text. Unlisted kinds do nothing, and
        // wrong types throw ClassCastException.
        switch (this.kind) {
            case 16: {
                Home home = (Home) this.first;
                // Only the "path" extra is carried over; other extras of the given intent are not
                // passed on.
                home.startActivity(new Intent(home, StatusSaverView.class)
                        .putExtra("path", ((Intent) this.second).getStringExtra("path")));
                break;
            }
            case 19:
                AppUtils.copyToClipboard((Context) this.second, (String) this.first);
                break;
            case 20:
                ((Context) this.first).startActivity((Intent) this.second);
                break;
            case 25:
                AppUtils.copyToClipboard(((StatusAdapter) this.first).activity, (String) this.second);
                break;
            case 26: {
                Activity activity = ((FeedAdapter) this.first).activity;
                activity.startActivity((Intent) this.second);
                // The event is logged after the start call, with the activity as its context.
                AppState.logEvent(activity, "StatusEdit");
                break;
            }
            case 27:
                ((StatusGridAdapter) this.first).activity.startActivity((Intent) this.second);
                break;
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        FeedAdapter adapter = readingList();
        if (adapter != null) {
            // Each ad method sets only its own field, so a field set by an earlier ad stays in
            // place.
            adapter.nativeAd = ad;
            showAd(adapter, 1);
        }
    }

    @Override
    public final void onAdViewLoaded(View view) {
        FeedAdapter adapter = readingList();
        if (adapter != null) {
            adapter.adView = view;
            showAd(adapter, 2);
        }
    }

    @Override
    public final void onLevelPlayAdLoaded(LevelPlayNativeAd ad) {
        FeedAdapter adapter = readingList();
        if (adapter != null) {
            adapter.levelPlayNativeAd = ad;
            showAd(adapter, 3);
        }
    }

    /** The text list of a reading page that is still open; the colour mode has no ad rows. */
    private FeedAdapter readingList() {
        ReadingPage page = (ReadingPage) this.first;
        // A finishing page yields null, so the arriving ad is dropped.
        return page.isFinishing() ? null : (FeedAdapter) this.second;
    }

    /** The ad row type follows the source: 1 native, 2 banner, 3 LevelPlay. */
    private void showAd(FeedAdapter adapter, int source) {
        // loadingAd is raised only when isAtTop holds, but layoutMode is updated in every case.
        if (ReadingPage.isAtTop((ReadingPage) this.first)) {
            adapter.loadingAd = true;
        }
        adapter.layoutMode = source;
        // Only position 0 is redrawn.
        adapter.notifyItemChanged(0);
    }
}
