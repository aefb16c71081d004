/*
 * Forwards bottom-bar selections to Home, or places loaded ads into the text-slide screen's
 * container, depending on what owner holds. Each ad callback first turns its ad into a view,
 * either by detaching a ready banner or by inflating a native template. The shared show step then
 * replaces whatever the container held and makes it visible, and it does nothing once the screen
 * is finishing.
 */
package listeners;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationBarView;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import analytics.AppState;
import app.dialogs.AppUtils;
import callbacks.AdCallback;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.StatusSlideText;

/**
 * Kind 18: Home's bottom bar, which opens the same screens as the drawer. Kind 19: the ad slot of
 * the text slides, which shows whichever ad arrives in the banner container.
 */
public final class MenuItemListener implements NavigationBarView.OnItemSelectedListener, AdCallback {
    public final Object owner;

    public MenuItemListener(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Home's result is returned as-is, and that result decides whether the bar shows the item
        // as selected.
        return ((Home) this.owner).onNavigationItemSelected(item);
    }

    @Override
    public final void onAdViewLoaded(View view) {
        // A view can have only one parent, so the banner is detached from any earlier container
        // first; otherwise addView would throw IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        show(view);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        StatusSlideText page = (StatusSlideText) this.owner;
        // The template is inflated with the container as parent for its layout params but is not
        // attached; show attaches it.
        View layout = LayoutInflater.from(page).inflate(R.layout.template_ad_layout, page.container, false);
        ((TemplateView) layout.findViewById(R.id.native_ad)).setNativeAd(ad);
        show(layout);
    }

    @Override
    public final void onLevelPlayAdLoaded(LevelPlayNativeAd ad) {
        StatusSlideText page = (StatusSlideText) this.owner;
        View layout = LayoutInflater.from(page).inflate(R.layout.native_ad_layout, page.container, false);
        AppUtils.bindNativeAd(layout.findViewById(R.id.ad_container_native), ad);
        show(layout);
    }

    private void show(View adView) {
        StatusSlideText page = (StatusSlideText) this.owner;
        if (page.isFinishing()) {
            return;
        }
        // Clearing first keeps a single ad in the slot when several sources report in turn, so the
        // last one to arrive is shown.
        page.container.removeAllViews();
        page.container.addView(adView);
        page.container.setVisibility(View.VISIBLE);
        if (page.resumed) {
            AppState.screenShowsAd = true;
        }
    }
}
