// Stand-in for ironSource: the legacy SDK entry point; it holds no listener here.
package com.ironsource.mediationsdk;

public final class IronSource {
    private IronSource() {
    }

    public static void removeInterstitialListener() {
    }
}
