// Stand-in for the Google datatransport creation context: what a backend factory is given.
package app.backend;

import android.content.Context;

public class BackendCreationContext {
    public BackendCreationContext(Context applicationContext, Object wallClock, Object monotonicClock, String backendName) {
    }
}
