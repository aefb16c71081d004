/*
 * A DataState case that wraps a Throwable, stored unchecked as cause.
 */
package app.flow;

public final class Failure extends DataState {
    public final Throwable cause;

    public Failure(Throwable th) {
        this.cause = th;
    }
}
