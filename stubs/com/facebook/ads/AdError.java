// Stand-in for Meta Audience Network: why an ad failed; the stand-in always answers "no fill".
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No fill");

    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        // The code is dropped; Audience Network's getErrorCode returns it.
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
