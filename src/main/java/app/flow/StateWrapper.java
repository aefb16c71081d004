/*
 * A State that carries one DataState, fixed at construction.
 */
package app.flow;

public final class StateWrapper extends State {
    public final DataState state;

    public StateWrapper(DataState state) {
        this.state = state;
    }
}
