// Stand-in for Unity LevelPlay: why an ad failed; the stand-in always answers "no fill".
package com.unity3d.mediation;

public final class LevelPlayAdError {
    public static final int ERROR_CODE_NO_FILL = 509;

    private final String adUnitId;
    private final int errorCode;
    private final String errorMessage;

    public LevelPlayAdError(String adUnitId, int errorCode, String errorMessage) {
        this.adUnitId = adUnitId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return adUnitId + ": error " + errorCode + ", " + errorMessage;
    }
}
