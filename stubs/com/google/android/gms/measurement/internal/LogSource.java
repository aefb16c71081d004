// Stand-in for a Google Analytics measurement component: anything that owns the measurement log.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.internal.MeasurementLog;

public interface LogSource {
    MeasurementLog logs();
}
