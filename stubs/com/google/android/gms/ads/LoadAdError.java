// Stand-in for Google Mobile Ads: why an ad failed to load; the stand-in always answers "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final LoadAdError NO_FILL = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
