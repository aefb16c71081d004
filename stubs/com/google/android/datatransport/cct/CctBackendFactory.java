// Stand-in for the Google datatransport Clearcut backend factory: there is no Clearcut server, so its backend sends nothing.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public class CctBackendFactory {
    public TransportBackend create(CreationContext context) {
        // An empty backend; the real one uploads events.
        return new TransportBackend() {
        };
    }
}
