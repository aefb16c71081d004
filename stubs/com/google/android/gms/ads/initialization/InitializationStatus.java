// Stand-in for Google Mobile Ads: the state handed to the initialisation listener.
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods.
 */
public interface InitializationStatus {
}
