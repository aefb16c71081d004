// Stand-in for the Google Analytics measurement log: one channel per severity, each writing to logcat.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class MeasurementLog {
    public final LogEmitter verbose = new LogEmitter(Log.VERBOSE);
    public final LogEmitter debug = new LogEmitter(Log.DEBUG);
    public final LogEmitter info = new LogEmitter(Log.INFO);
    public final LogEmitter warning = new LogEmitter(Log.WARN);
    public final LogEmitter serviceWarning = new LogEmitter(Log.WARN);
    public final LogEmitter internalWarning = new LogEmitter(Log.WARN);
    public final LogEmitter error = new LogEmitter(Log.ERROR);
    public final LogEmitter serviceError = new LogEmitter(Log.ERROR);
    public final LogEmitter internalError = new LogEmitter(Log.ERROR);
}
