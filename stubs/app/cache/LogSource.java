// Stand-in for a Google Analytics measurement component: anything that owns the measurement log.
package app.cache;

import measurement.MeasurementLog;

public interface LogSource {
    MeasurementLog logs();
}
