// Stand-in for Google Mobile Ads: an ad request.
package com.google.android.gms.ads;

public class AdRequest {
    /** The request was fine, but no ad was available to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
