package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import ads.AdRequest2;

/**
 * One method per ad format: a for banners sized by width and height, b for interstitials and c for
 * rewarded ads, each with its own handler type.
 */
public interface e_2 {
    void a(Context context, BannerView bannerView, AdRequest2 adRequest, int width, int height, ScarBannerAdHandler scarBannerAdHandler);

    void b(Context context, AdRequest2 adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler);

    void c(Context context, AdRequest2 adRequest, ScarRewardedAdHandler scarRewardedAdHandler);
}
