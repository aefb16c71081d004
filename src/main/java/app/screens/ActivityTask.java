/*
 * Builds the Home screen's status list on the UI thread from data that HomeLoadTask prepared. It
 * creates a StatusAdapter from the category items, the day's status and home.itemList, then copies
 * in whichever ads the ad manager already holds. It then swaps the loading bar and splash image
 * for the RecyclerView and sets a grid layout. The adapter itself is attached only when the
 * activity's current variant still equals the variant captured when the task was created.
 */
package app.screens;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery.StatusAdapter;
import app.gallery2.StatusStorage;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.R;


import java.util.ArrayList;
import java.util.Objects;

/**
 * Mode 0, the only mode, builds and attaches the Home list adapter and must run on the UI thread.
 */
public final class ActivityTask implements Runnable {
    /**
     * Only mode 0 has a branch in run, and the constructor always sets it, so every instance runs
     * the list-building path.
     */
    public final int mode;
    /**
     * These fields are typed Object and cast back to Home, ArrayList and String in run; the casts
     * happen before the try block, so a wrong type throws ClassCastException and isActive is not
     * set.
     */
    public final Object home;
    public final Object categories;
    public final Object firstStatus;
    public final int variant;

    /**
     * Always mode 0. The variant is stored in variant and checked again before the adapter is
     * attached.
     */
    public ActivityTask(Home home, ArrayList categories, String firstStatus, int variant) {
        this.mode = 0;
        this.home = home;
        this.categories = categories;
        this.firstStatus = firstStatus;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ArrayList categories = (ArrayList) this.categories;
                String firstStatus = (String) this.firstStatus;
                Home home = (Home) this.home;
                try {
                    // The status saver shortcut is shown only while StatusStorage asks for it to
                    // be highlighted.
                    home.findViewById(R.id.type_status_saver).setVisibility(
                            StatusStorage.getInstance().highlightStatusSaver ? View.VISIBLE : View.GONE);

                    home.contentAdapter = new StatusAdapter(
                            home,
                            categories,
                            firstStatus,
                            home.itemList
                    );

                    // ✅ Native Ad
                    if (home.adManager.nativeAd != null)
                        home.contentAdapter.nativeAd = home.adManager.nativeAd;

                    // As with the native ad above, the LevelPlay ad and the banner view are copied
                    // only when non-null, so a missing one leaves the adapter's field as
                    // constructed.
                    if (home.adManager.levelPlayAd != null)
                        home.contentAdapter.levelPlayAd = home.adManager.levelPlayAd;

                    if (home.adManager.getView() != null)
                        home.contentAdapter.adView = home.adManager.getView();

                    home.contentAdapter.layoutMode = home.adType;

                    GridLayoutManager layout = new GridLayoutManager(2);
                    // SpanLookup mode 0 gives positions 0–2, 11, 12 and 27–29 a span of 2, and
                    // every other position a span of 1.
                    layout.mSpanSizeLookup = new SpanLookup(0);

                    home.recyclerView.setVisibility(View.VISIBLE);
                    home.loadingBar.setVisibility(View.GONE);
                    home.splashImage.setVisibility(View.GONE);
                    home.recyclerView.setLayoutManager(layout);

                    // When the variant differs, the layout manager is still set and the loading
                    // views are hidden, but no adapter is attached.
                    if (home.getAppVariant() == this.variant) {

                        if (home.bannerLoaded) {
                            // Once the banner has loaded, getView() is read again here and
                            // replaces the value copied above, even if it now returns null.
                            home.contentAdapter.adView = home.adManager.getView();
                        }

                        home.recyclerView.setAdapter(home.contentAdapter);
                    }

                } catch (Exception e) {
                    // Layout errors leave the screen as it is.
                } finally {
                    // Runs even after a caught exception or a variant mismatch, so isActive
                    // becomes true once run has reached the try block.
                    home.isActive = true;
                }
                break;
        }
    }
}
