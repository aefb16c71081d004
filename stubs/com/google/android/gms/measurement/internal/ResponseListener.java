// Stand-in for the Google Analytics measurement upload controller: there is no upload server, so a response is only logged.
package com.google.android.gms.measurement.internal;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

public class ResponseListener {
    public void onResponse(String requestId, int status, IOException error, byte[] body, Map headers) {
        Log.v("FA", "Upload response " + requestId + ": status " + status + (error == null ? "" : ", " + error));
    }
}
