// Stand-in for Meta Audience Network: an interstitial whose every load fails with "no fill".
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        // Always false; the real one reports true once loaded.
        return false;
    }

    public boolean isAdInvalidated() {
        return true;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }
}
