// Stand-in for the Google datatransport CreationContextFactory: the context and clocks every backend is made with.
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

public class CreationContextFactory {
    public Context applicationContext;
    public Object wallClock;
    public Object monotonicClock;
}
