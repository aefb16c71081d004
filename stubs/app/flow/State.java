// Stand-in for AndroidX DataStore's internal update message base.
package app.flow;

public abstract class State {
}
