// Stand-in for the Google Analytics log bridge: owns the measurement log that forwarded messages go to.
package com.google.android.gms.measurement.internal;

public class LogForwarder implements LogSource {
    private final MeasurementLog log = new MeasurementLog();

    @Override
    public MeasurementLog logs() {
        return log;
    }
}
