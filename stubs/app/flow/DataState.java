// Stand-in for AndroidX DataStore's internal data state: what the store currently holds (value, failure, or nothing yet).
package app.flow;

public abstract class DataState {
}
