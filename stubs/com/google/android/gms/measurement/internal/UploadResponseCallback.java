// Stand-in for a Google Analytics measurement callback: the response to one upload request.
package com.google.android.gms.measurement.internal;

import java.io.IOException;
import java.util.Map;

public interface UploadResponseCallback {
    void onHttpResponse(String requestId, int status, IOException error, byte[] body, Map headers);
}
