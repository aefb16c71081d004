// Stand-in for the Google datatransport backend settings: the context and clocks every backend is made with.
package app.backend;

import android.content.Context;

public class BackendConfig {
    public Context applicationContext;
    public Object wallClock;
    public Object monotonicClock;
}
