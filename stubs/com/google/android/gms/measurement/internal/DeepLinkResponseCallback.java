// Stand-in for a Google Analytics measurement callback: the deferred deep-link response.
package com.google.android.gms.measurement.internal;

import java.io.IOException;

public interface DeepLinkResponseCallback {
    void onDeepLinkResponse(int status, IOException error, byte[] body);
}
