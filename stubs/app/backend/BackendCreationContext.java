// Stand-in for the Google datatransport creation context: what a backend factory is given.
package app.backend;

import android.content.Context;

public class BackendCreationContext {
    public final Context applicationContext;
    public final Object wallClock;
    public final Object monotonicClock;
    public final String backendName;

    public BackendCreationContext(Context applicationContext, Object wallClock, Object monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
