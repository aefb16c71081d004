// Stand-in for Google Mobile Ads: full-screen ad events (never raised, as no ad is ever loaded).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
