// Stand-in for Meta Audience Network: a native ad whose every load fails with "no fill".
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    /**
     * Both arguments are ignored.
     */
    protected NativeAdBase(Context context, String placementId) {
    }
}
