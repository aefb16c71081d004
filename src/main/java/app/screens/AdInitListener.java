/*
 * Completion listener for mobile ads initialization that sets the Home activity's mobileAdsReady
 * flag, which mode 0 HomeTimer ticks check together with isSplashDone before they call
 * Home.initAds.
 */
package app.screens;

import attitude.status.hindi.attitudestatushindishayari.Home;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final Home home;

    public AdInitListener(Home activity) {
        home = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        home.mobileAdsReady = true;
    }
}
