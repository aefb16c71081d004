// Stand-in for the Google datatransport CreationContext: what a backend factory is given.
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

public class CreationContext {
    /**
     * Stores none of its arguments.
     */
    public CreationContext(Context applicationContext, Object wallClock, Object monotonicClock, String backendName) {
    }
}
