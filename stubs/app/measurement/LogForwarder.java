// Stand-in for the Google Analytics log bridge: owns the measurement log that forwarded messages go to.
package app.measurement;

import app.cache.LogSource;
import measurement.MeasurementLog;

public class LogForwarder implements LogSource {
    private final MeasurementLog log = new MeasurementLog();

    @Override
    public MeasurementLog logs() {
        return log;
    }
}
