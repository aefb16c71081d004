/*
 * Declares three migration steps, each taking a Continuation and returning an Object result.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface DataMigration {
    Object cleanUp(Continuation continuation);

    Object migrate(Object currentData, Continuation continuation);

    Object shouldMigrate(Object currentData, Continuation continuation);
}
