// Stand-in for the Google Analytics log bridge: owns the measurement log that forwarded messages go to.
package app.measurement;

import app.cache.LogSource;
import measurement.ThumbnailAdapter;

public class LogForwarder implements LogSource {
    private final ThumbnailAdapter log = new ThumbnailAdapter();

    @Override
    public ThumbnailAdapter logs() {
        return log;
    }
}
