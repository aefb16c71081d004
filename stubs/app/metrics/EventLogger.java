// Stand-in for the Firebase analytics connector interface.
package app.metrics;

public interface EventLogger {
}
