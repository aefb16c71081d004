// Stand-in for datatransport's MetadataBackendRegistry.BackendFactoryProvider (a nested class): the backend-factory lookup.
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class BackendFactoryProvider {
    public BackendFactoryProvider(Context context, int kind) {
    }

    /** The factory for a backend name; only the Clearcut backend ("cct") is known. */
    public CctBackendFactory getBackendFactory(String backendName) {
        // Fixed here; the real one reads registered backends from manifest metadata.
        return "cct".equals(backendName) ? new CctBackendFactory() : null;
    }
}
