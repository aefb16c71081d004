/*
 * A DataState case with no fields, shared through the single INSTANCE.
 */
package app.flow;

public final class EmptyResult extends DataState {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
