/*
 * Process-wide holder of ad unit and placement ids, built lazily by getInstance with fixed values
 * and kept in the static instance field. Every field is public and mutable, so a change made
 * through any reference is seen by all later getInstance callers.
 */
package app.dialogs;

public final class AdConfig {
    /**
     * Null until the first getInstance call; setting it directly replaces the object that every
     * later getInstance call returns.
     */
    public static AdConfig instance;

    public String homeBannerId;
    public String homeBannerIdAlt;
    public String readingBannerId;
    public String readingBannerIdAlt;
    public String quotesBannerId;
    public String quotesBannerIdAlt;
    public String slideBannerId;
    public String slideBannerIdAlt;
    public String admobNativeId;
    public String admobInterstitialId;
    public String adManagerInterstitialId;
    public String facebookInterstitialPlacementId;
    public String facebookNativePlacementId;
    public boolean copyInterstitialEnabled;

    /**
     * Built on the first call; every later call returns that same object. The Alt ids and
     * adManagerInterstitialId start empty, and copyInterstitialEnabled starts false.
     */
    public static AdConfig getInstance() {
        if (instance == null) {
            AdConfig config = new AdConfig();
            // The home, reading, quotes and slide banners all receive the same id here.
            config.homeBannerId = "YOUR_ADMOB_AD_UNIT_ID_1";
            config.homeBannerIdAlt = "";
            config.readingBannerId = "YOUR_ADMOB_AD_UNIT_ID_1";
            config.readingBannerIdAlt = "";
            config.quotesBannerId = "YOUR_ADMOB_AD_UNIT_ID_1";
            config.quotesBannerIdAlt = "";
            config.slideBannerId = "YOUR_ADMOB_AD_UNIT_ID_1";
            config.slideBannerIdAlt = "";
            config.admobNativeId = "YOUR_ADMOB_AD_UNIT_ID_2";
            config.admobInterstitialId = "YOUR_ADMOB_AD_UNIT_ID_3";
            config.adManagerInterstitialId = "";
            config.facebookInterstitialPlacementId = "YOUR_FACEBOOK_PLACEMENT_ID_1";
            config.facebookNativePlacementId = "YOUR_FACEBOOK_PLACEMENT_ID_2";
            instance = config;
        }
        return instance;
    }
}
