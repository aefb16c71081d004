// Stand-in for the Google datatransport Clearcut backend factory: there is no Clearcut server, so its backend sends nothing.
package com.google.android.datatransport.cct;

import app.backend.BackendCreationContext;
import app.backend.TransportBackend;

public class CctBackendFactory {
    public TransportBackend create(BackendCreationContext context) {
        return new TransportBackend() {
        };
    }
}
