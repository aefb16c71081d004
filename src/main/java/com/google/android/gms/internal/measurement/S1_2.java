package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import actions.ActionCallback;
import analytics.AnalyticsLogger;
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
 * the reading page into its list. The licence screens keep a Resources (b) and its package (c)
 * in it.
 */
public final class S1_2 implements ActionCallback, AdCallback {
    public final int a;
    public final Object b;
    public final Object c;

    public S1_2(int kind, Object b, Object c, boolean unused) {
        this(kind, b, c);
    }

    public S1_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void onActionSelected() {
        switch (this.a) {
            case 16: {
                Home home = (Home) this.b;
                home.startActivity(new Intent(home, StatusSaverView.class)
                        .putExtra("path", ((Intent) this.c).getStringExtra("path")));
                break;
            }
            case 19:
                AppUtils.copyToClipboard((Context) this.c, (String) this.b);
                break;
            case 20:
                ((Context) this.b).startActivity((Intent) this.c);
                break;
            case 25:
                AppUtils.copyToClipboard(((StatusAdapter) this.b).activity, (String) this.c);
                break;
            case 26: {
                Activity activity = ((FeedAdapter) this.b).activity;
                activity.startActivity((Intent) this.c);
                AnalyticsLogger.logEvent(activity, "StatusEdit");
                break;
            }
            case 27:
                ((StatusGridAdapter) this.b).activity.startActivity((Intent) this.c);
                break;
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        FeedAdapter adapter = readingList();
        if (adapter != null) {
            adapter.nativeAd = ad;
            showAd(adapter, 1);
        }
    }

    @Override
    public final void onBannerAdLoaded(View view) {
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
        ReadingPage page = (ReadingPage) this.b;
        return page.isFinishing() ? null : (FeedAdapter) this.c;
    }

    /** The ad row type follows the source: 1 native, 2 banner, 3 LevelPlay. */
    private void showAd(FeedAdapter adapter, int source) {
        if (ReadingPage.isAtTop((ReadingPage) this.b)) {
            adapter.loadingAd = true;
        }
        adapter.layoutMode = source;
        adapter.notifyItemChanged(0);
    }
}
