/*
 * Loads one ad view for a screen slot by walking a comma-separated pattern of source ids from
 * remote config. Each call to loadNext starts the next source not yet tried. The source listeners
 * store results in the public fields and call back into loadNext on failure. Once a source sets
 * state, load reuses that view for later callers. destroy releases every ad and resets progress,
 * so the next load starts from the first pattern entry.
 */
package app.screens;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.compat.MultiHandler;
import app.dialogs.AdConfig;
import callbacks.AdCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class NativeAdManager {

    /**
     * Set by NativeAdLoadedListener for pattern id 16; getView has no case for it, so it reaches
     * the caller only through callback.onNativeAdLoaded.
     */
    public NativeAd nativeAd;
    public AdManagerAdView managerBannerView;
    public AdView bannerView;
    /**
     * -1 means no view is ready; getView maps 1, 2 and 3 to the Ad Manager banner, the AdMob
     * banner and the Facebook native ad.
     */
    public int state = -1;
    /**
     * Source ids in the order they are tried, parsed from the slot's pattern.
     */
    public final ArrayList<Integer> patternIds = new ArrayList<>();
    /**
     * Ids already started; its size is the index of the next patternIds entry loadNext tries.
     */
    public final ArrayList<Integer> loadedTypes = new ArrayList<>();
    public AdCallback callback;
    public com.facebook.ads.NativeAd fbNativeAd;
    /**
     * Held weakly, so each loading step checks that the activity is still present.
     */
    public WeakReference<Activity> activityRef;


    /**
     * Chosen by load; it selects both the pattern key and which banner unit id is used.
     */
    public int slot = -1;
    public LevelPlayNativeAd levelPlayAd;

    /**
     * Starts the next untried source: loadedTypes.size() gives the pattern index, and each started
     * case records its id first. Example: with pattern "16,1,3" the first call loads an AdMob
     * native ad; later calls start an Ad Manager banner, then a Facebook native ad, and a fourth
     * call does nothing.
     */
    public void loadNext() {
        ArrayList<Integer> list = this.patternIds;

        // The pattern is parsed only while the list is empty, which is after load or destroy
        // clears it.
        if (list.isEmpty()) {
            try {
                String patternValue = this.getPatternValue();
                String[] parts = patternValue.split(",");

                for (String element : parts) {
                    this.patternIds.add(Integer.parseInt(element));
                }
            } catch (Exception e) {
                // One bad entry, as in "16,x", also drops entries already added, leaving [0]; id 0
                // matches no loading case, so nothing loads for the slot.
                this.patternIds.clear();
                this.patternIds.add(0);
            }

            for (Integer id : this.patternIds) {
                String.valueOf(id.intValue());
            }
        }

        if (!this.patternIds.isEmpty()) {
            int count = this.patternIds.size();

            ArrayList<Integer> started = this.loadedTypes;
            String adUnitId;
            // Stops once every entry has started; with pattern [16,1], a third call finds count 2
            // equal to size 2.
            if (count > started.size()) {
                int adType = this.patternIds.get(this.loadedTypes.size());
                int slot;
                switch (adType) {
                    case 1:
                        if (this.managerBannerView == null) {
                            // Returns before recording the id, so the same entry is tried again on
                            // the next call that has an activity.
                            if (this.activityRef == null || this.activityRef.get() == null) {
                                return;
                            }

                            // Recorded before the request, so a failure that calls loadNext moves
                            // on to the next entry.
                            this.loadedTypes.add(1);

                            this.managerBannerView = new AdManagerAdView(this.activityRef.get());
                            slot = this.slot;
                            AdConfig config = AdConfig.getInstance();
                            adUnitId = config.homeBannerIdAlt;
                            // Slots 0 to 3 select the home, reading, quotes and slide alternate
                            // ids; any other slot, such as 4, keeps the home id.
                            if (slot != 0) {
                                if (slot != 1) {
                                    if (slot != 2) {
                                        if (slot != 3) {
                                            adUnitId = config.homeBannerIdAlt;
                                        } else {
                                            adUnitId = AdConfig.getInstance().slideBannerIdAlt;
                                        }
                                    } else {
                                        adUnitId = AdConfig.getInstance().quotesBannerIdAlt;
                                    }
                                } else {
                                    adUnitId = AdConfig.getInstance().readingBannerIdAlt;
                                }
                            } else {
                                adUnitId = AdConfig.getInstance().homeBannerIdAlt;
                            }

                            this.managerBannerView.setAdUnitId(adUnitId);
                            this.managerBannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            this.managerBannerView.loadAd(new AdManagerAdRequest.Builder().build());
                            this.managerBannerView.setAdListener(null);
                            // Mode 1 is passed for the Ad Manager banner, 0 for the AdMob banner
                            // and 2 for the native loader.
                            this.managerBannerView.setAdListener(new AdLoadListener(this, 1));
                        }
                        break;
                    case 2:
                        if (this.bannerView == null) {
                            if (this.activityRef == null || this.activityRef.get() == null) {
                                return;
                            }

                            this.loadedTypes.add(2);

                            this.bannerView = new AdView(this.activityRef.get());
                            slot = this.slot;
                            AdConfig config = AdConfig.getInstance();
                            adUnitId = config.homeBannerId;
                            // Same slot mapping as case 1, but with the non-alternate unit ids and
                            // a plain AdRequest.
                            if (slot != 0) {
                                if (slot != 1) {
                                    if (slot != 2) {
                                        if (slot != 3) {
                                            adUnitId = config.homeBannerId;
                                        } else {
                                            adUnitId = AdConfig.getInstance().slideBannerId;
                                        }
                                    } else {
                                        adUnitId = AdConfig.getInstance().quotesBannerId;
                                    }
                                } else {
                                    adUnitId = AdConfig.getInstance().readingBannerId;
                                }
                            } else {
                                adUnitId = AdConfig.getInstance().homeBannerId;
                            }

                            this.bannerView.setAdUnitId(adUnitId);
                            this.bannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            this.bannerView.loadAd(new AdRequest.Builder().build());
                            this.bannerView.setAdListener(null);
                            this.bannerView.setAdListener(new AdLoadListener(this, 0));
                        }
                        break;
                    case 3:
                        if (this.fbNativeAd == null) {
                            if (this.activityRef == null || this.activityRef.get() == null) {
                                return;
                            }

                            this.loadedTypes.add(3);

                            // Failures and loads of this ad reach FbNativeListener, which renders
                            // it or moves on to the next entry.
                            this.fbNativeAd = new com.facebook.ads.NativeAd(this.activityRef.get(), AdConfig.getInstance().facebookNativePlacementId);
                            com.facebook.ads.NativeAd fbAd = this.fbNativeAd;
                            fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(new FbNativeListener(this)).build());
                        }
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 17:
                    // These ids start nothing and are not recorded, so the index does not advance
                    // and later calls hit this entry again.
                    default:
                        break;
                    case 16:
                        if (this.nativeAd == null) {
                            if (this.activityRef == null || this.activityRef.get() == null) {
                                return;
                            }

                            this.loadedTypes.add(16);

                            // Native ads arrive through NativeAdLoadedListener, while
                            // AdLoadListener with mode 2 is registered as the loader's AdListener.
                            new AdLoader.Builder(this.activityRef.get(), AdConfig.getInstance().admobNativeId)
                                    .forNativeAd(new NativeAdLoadedListener(this))
                                    .withAdListener(new AdLoadListener(this, 2))
                                    .withNativeAdOptions((new NativeAdOptions.Builder()).build())
                                    .build()
                                    .loadAd((new AdRequest.Builder()).build());
                        }
                        break;
                    case 18:
                        // Unlike the other cases this needs no activity; a MultiHandler with mode
                        // 19 is given as the listener.
                        if (this.levelPlayAd == null) {
                            this.loadedTypes.add(18);

                            (new LevelPlayNativeAd.Builder())
                                    .withListener(new MultiHandler(this, 19))
                                    .build()
                                    .loadAd();
                        }
                }

            }
        }
    }

    /**
     * Releases every ad object and resets state, pattern and progress, so the next load reparses
     * the pattern and starts from its first entry.
     */
    public void destroy() {
        BaseAdView adView;

        if (this.bannerView != null) {
            adView = this.bannerView;
            adView.destroy();
            this.bannerView = null;
        }

        if (this.managerBannerView != null) {
            adView = this.managerBannerView;
            adView.destroy();
            this.managerBannerView = null;
        }

        if (this.fbNativeAd != null) {
            NativeAdBase fbAd = this.fbNativeAd;
            fbAd.destroy();
            this.fbNativeAd = null;
        }

        this.state = -1;
        this.patternIds.clear();
        this.loadedTypes.clear();
        if (this.activityRef != null) {
            this.activityRef.clear();
            this.activityRef = null;
        }

        // Dropping the callback means listeners that check for a null callback no longer deliver
        // late results to the old screen.
        this.callback = null;
        if (this.nativeAd != null) {
            NativeAd ad = this.nativeAd;
            ad.destroy();
            this.nativeAd = null;
        }

        if (this.levelPlayAd != null) {
            LevelPlayNativeAd ad = this.levelPlayAd;
            ad.destroyAd();
        }

        this.levelPlayAd = null;
    }

    /**
     * Only states 1 to 3 yield a view. In state 3 a new view is rendered from fbNativeAd on each
     * call, and null is returned if the activity is gone.
     */
    public View getView() {

        View view;
        switch (this.state) {
            case 1 -> {
                view = this.managerBannerView;
                return view;
            }
            case 2 -> {
                view = this.bannerView;
                return view;
            }
            case 3 -> {
                if (this.activityRef != null && this.activityRef.get() != null) {
                    return NativeAdView.render(this.activityRef.get(), this.fbNativeAd);
                } else {
                    return null;
                }
            }
            default -> {
                return null;
            }
        }
    }

    /**
     * Slots 0 to 4 map to remote-config keys; any other slot returns an empty value, which
     * fails to parse, leaving the pattern as [0].
     */
    public String getPatternValue() {
        String key;

        if (this.slot == 0) {
            key = "pattern_home";
        } else if (this.slot == 3) {
            key = "pattern_slide";
        } else if (this.slot == 2) {
            key = "pattern_quotes";
        } else if (this.slot == 1) {
            key = "pattern_reading";
        } else if (this.slot == 4) {
            key = "pattern_status_saver";
        } else {
            return "";
        }

        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    /**
     * slot is stored even when an existing view is reused; the activity and callback are then
     * left unchanged.
     */
    public void load(Activity activity, AdCallback callback, int slot) {
        this.slot = slot;
        // Once a source has reported a view, the same view goes to the new callback at once
        // without reloading; callback must be non-null here.
        if (this.state > -1) {
            callback.onAdViewLoaded(this.getView());
        } else {
            if (this.activityRef != null) {
                this.activityRef.clear();
            }

            // Clears progress so loadNext reparses the pattern for the new slot and starts again
            // at index 0.
            this.patternIds.clear();
            this.loadedTypes.clear();
            this.activityRef = new WeakReference<>(activity);
            this.callback = callback;
            this.loadNext();
        }
    }

    /**
     * Only the two banner views are paused; native ads get no such call here, and resume mirrors
     * this.
     */
    public void pause() {
        BaseAdView adView;
        if (this.bannerView != null) {
            adView = this.bannerView;
            adView.pause();
        }

        if (this.managerBannerView != null) {
            adView = this.managerBannerView;
            adView.pause();
        }

    }

    public void resume() {
        BaseAdView adView;
        if (this.bannerView != null) {
            adView = this.bannerView;
            adView.resume();
        }

        if (this.managerBannerView != null) {
            adView = this.managerBannerView;
            adView.resume();
        }

    }
}
