// Stand-in for AndroidX DataStore's read-failure state: the last read threw.
package app.flow;

public final class ReadError extends DataState {
}
