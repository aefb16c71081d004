// Stand-in for the Google Analytics log bridge: owns the measurement log that forwarded messages go to.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.internal.LogSource;
import com.google.android.gms.measurement.internal.MeasurementLog;

public class LogForwarder implements LogSource {
    private final MeasurementLog log = new MeasurementLog();

    @Override
    public MeasurementLog logs() {
        return log;
    }
}
