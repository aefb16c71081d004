// Stand-in for Google Mobile Ads mediation: the base of the AdMob mediation adapters (never created here).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
