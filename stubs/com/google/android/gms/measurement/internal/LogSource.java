// Stand-in for a Google Analytics measurement component: anything that owns the measurement log.
package com.google.android.gms.measurement.internal;

public interface LogSource {
    MeasurementLog logs();
}
