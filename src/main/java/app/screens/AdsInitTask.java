/*
 * Background work started by HomeTimer on a new Thread that initializes Audience Network and
 * LevelPlay for the Home activity, then starts mobile ads initialization without waiting for
 * LevelPlay to report back.
 */
package app.screens;

import attitude.status.hindi.attitudestatushindishayari.Home;

import app.dispatch.LevelPlayInitCallback;

import com.facebook.ads.AudienceNetworkAds;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.Arrays;
import java.util.List;

public final class AdsInitTask implements Runnable {
    public final Home home;

    public AdsInitTask(Home activity) {
        home = activity;
    }

    @Override
    public void run() {
        // Audience Network is initialized first, using the Home activity as the context.
        AudienceNetworkAds.initialize(home);
        // Initialize ironSource SDK
        List<LevelPlay.AdFormat> legacyAdFormats = Arrays.asList(LevelPlay.AdFormat.INTERSTITIAL, LevelPlay.AdFormat.BANNER, LevelPlay.AdFormat.NATIVE_AD);
        // The request asks LevelPlay for the legacy interstitial, banner and native ad formats.
        LevelPlayInitRequest initRequest = new LevelPlayInitRequest.Builder("YOUR_LEVELPLAY_APP_KEY")
                .withLegacyAdFormats(legacyAdFormats)
                .build();
        // The LevelPlay result goes to LevelPlayInitCallback mode 16, which holds this task.
        LevelPlay.init(home, initRequest, new LevelPlayInitCallback(this, 16));

        // Runs right after LevelPlay.init is requested. It does not wait for the
        // LevelPlayInitCallback callback.
        Home.initMobileAds(home);
    }
}
