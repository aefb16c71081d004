// Stand-in for the Google Analytics log-level table: the channel (1 debug, 2 error, 3 warning, 4 verbose, else info) for each level.
package com.google.android.gms.measurement.internal;

public final class LevelMap {
    public static int[] levels = {1, 2, 3, 4, 5};
}
