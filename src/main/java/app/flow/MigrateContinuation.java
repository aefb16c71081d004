/*
 * Suspended state for SingleProcessDataStore.migrate. Because this frame itself is passed back on
 * resume, its step, iterator, first, source and value fields persist between resumptions.
 */
package app.flow;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;

public final class MigrateContinuation extends ContinuationImpl {
    public SingleProcessDataStore savedStore;
    public Object first;
    public Serializable source;
    public Object value;
    public DataMigration step;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SingleProcessDataStore store;

    public MigrateContinuation(SingleProcessDataStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.store.migrate(this);
    }
}
