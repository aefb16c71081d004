// Stand-in for Unity LevelPlay: why an ad failed; the stand-in carries no detail, every load failing with "no fill".
package com.unity3d.mediation;

public final class LevelPlayAdError {
    public LevelPlayAdError() {
    }
}
