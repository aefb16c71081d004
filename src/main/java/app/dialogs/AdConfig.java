package app.dialogs;

/**
 * Holds the ad unit ids for the whole process. The fields are public and can be changed after
 * creation.
 */
public final class AdConfig {
    public static AdConfig instance;

    public String bannerAdId;
    public String bannerAdIdAlt;
    public String interstitialAdId;
    public String interstitialAdIdAlt;
    public String rewardedAdId;
    public String rewardedAdIdAlt;
    public String nativeAdId;
    public String nativeAdIdAlt;
    public String interstitialAdIdBackup;
    public String rewardedAdIdBackup;
    public String nativeAdIdBackup;
    public String facebookBannerId;
    public String facebookInterstitialId;
    public boolean enabled;

    /**
     * Built on the first call; every later call returns that same object. The Alt ids and
     * nativeAdIdBackup start empty, and enabled starts false.
     */
    public static AdConfig getInstance() {
        if (instance == null) {
            AdConfig config = new AdConfig();
            config.bannerAdId = "YOUR_ADMOB_AD_UNIT_ID_1";
            config.bannerAdIdAlt = "";
            config.interstitialAdId = "YOUR_ADMOB_AD_UNIT_ID_1";
            config.interstitialAdIdAlt = "";
            config.rewardedAdId = "YOUR_ADMOB_AD_UNIT_ID_1";
            config.rewardedAdIdAlt = "";
            config.nativeAdId = "YOUR_ADMOB_AD_UNIT_ID_1";
            config.nativeAdIdAlt = "";
            config.interstitialAdIdBackup = "YOUR_ADMOB_AD_UNIT_ID_2";
            config.rewardedAdIdBackup = "YOUR_ADMOB_AD_UNIT_ID_3";
            config.nativeAdIdBackup = "";
            config.facebookBannerId = "YOUR_FACEBOOK_PLACEMENT_ID_1";
            config.facebookInterstitialId = "YOUR_FACEBOOK_PLACEMENT_ID_2";
            instance = config;
        }
        return instance;
    }
}
