/*
 * Finishes binding one ad row for either list adapter when it runs. The activity is taken from
 * whichever adapter type was passed, and kind selects the holder type and the ad field to read.
 * Three kinds bind a LevelPlay native ad through AppUtils.bindNativeAd, and three make a template
 * view visible and give it a Google native ad. In every case the spinner is removed from the
 * holder's container before the ad goes in.
 */
package tasks;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import app.dialogs.AppUtils;
import app.gallery.AdTemplateHolder;
import app.gallery.FeedAdapter;
import app.gallery.IronAdViewHolder;
import app.gallery.NativeAdHolder;
import app.gallery.LevelPlayAdHolder;
import app.gallery.StatusAdapter;
import app.gallery.TemplateAdHolder;
import app.gallery.TemplateAdViewHolder;

/**
 * Ends the spinner an ad row showed while the list was at the top: removes the spinner and binds
 * the ad into the holder. Kinds 23 and 24 serve StatusAdapter, 25 to 28 FeedAdapter. Nothing
 * happens once the activity is finishing.
 */
public final class AdRowBindTask implements Runnable {
    public final Object adapter;
    public final Object holder;
    public final ProgressBar progressBar;
    public final int kind;

    public AdRowBindTask(Object adapter, Object holder, ProgressBar progressBar, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any adapter that is not a StatusAdapter is cast to FeedAdapter, so passing another type
        // throws ClassCastException.
        Activity activity = this.adapter instanceof StatusAdapter
                ? ((StatusAdapter) this.adapter).activity : ((FeedAdapter) this.adapter).activity;
        // This is checked before any view is touched, so no ad is bound into a screen that is
        // closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Kind must agree with the holder's class, for example kind 24 with a TemplateAdHolder; a
        // kind outside 23 to 28 matches no case and does nothing.
        switch (this.kind) {
            case 23: {
                LevelPlayAdHolder h = (LevelPlayAdHolder) this.holder;
                h.nativeAdLayout.removeView(this.progressBar);
                // The adapter's ad is read when the task runs, so an ad stored after the task was
                // created is the one that gets bound.
                AppUtils.bindNativeAd(h.nativeAdLayout, ((StatusAdapter) this.adapter).levelPlayAd);
                break;
            }
            case 24: {
                TemplateAdHolder h = (TemplateAdHolder) this.holder;
                h.adContainer.removeView(this.progressBar);
                // The template is made visible before setNativeAd and takes the spinner's place in
                // the same container.
                h.templateView.setVisibility(View.VISIBLE);
                h.templateView.setNativeAd(((StatusAdapter) this.adapter).nativeAd);
                break;
            }
            case 25: {
                IronAdViewHolder h = (IronAdViewHolder) this.holder;
                h.adLayout.removeView(this.progressBar);
                AppUtils.bindNativeAd(h.adLayout, ((FeedAdapter) this.adapter).levelPlayNativeAd);
                break;
            }
            case 26: {
                TemplateAdViewHolder h = (TemplateAdViewHolder) this.holder;
                h.adContainer.removeView(this.progressBar);
                h.templateView.setVisibility(View.VISIBLE);
                h.templateView.setNativeAd(((FeedAdapter) this.adapter).nativeAd);
                break;
            }
            case 27: {
                NativeAdHolder h = (NativeAdHolder) this.holder;
                h.adLayout.removeView(this.progressBar);
                AppUtils.bindNativeAd(h.adLayout, ((FeedAdapter) this.adapter).levelPlayNativeAd);
                break;
            }
            case 28: {
                AdTemplateHolder h = (AdTemplateHolder) this.holder;
                h.container.removeView(this.progressBar);
                h.templateView.setVisibility(View.VISIBLE);
                h.templateView.setNativeAd(((FeedAdapter) this.adapter).nativeAd);
                break;
            }
        }
    }
}
