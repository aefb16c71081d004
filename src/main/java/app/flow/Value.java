/*
 * A DataState case holding a value plus an int, which is stored as hashCode.
 */
package app.flow;

public final class Value extends DataState {
    public final Object value;
    public final int hashCode;

    public Value(Object value, int type) {
        this.value = value;
        this.hashCode = type;
    }
}
