// Stand-in for the Google datatransport TransportBackend: where logged events are sent.
package com.google.android.datatransport.runtime.backends;

/**
 * Declares no methods.
 */
public interface TransportBackend {
}
