// Stand-in for ironSource: why an ad failed; the stand-in always answers "no fill".
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private final String errorMessage;

    /**
     * errorCode is dropped, with no getErrorCode as in ironSource.
     */
    public IronSourceError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
