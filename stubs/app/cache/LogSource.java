// Stand-in for a Google Analytics measurement component: anything that owns the measurement log.
package app.cache;

import measurement.ThumbnailAdapter;

public interface LogSource {
    ThumbnailAdapter logs();
}
