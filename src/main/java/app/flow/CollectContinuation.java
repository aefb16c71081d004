/*
 * Holds the suspended state of a SingleProcessDataStore collect call. Resuming it stores the
 * result and calls collect again with this same frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;

public final class CollectContinuation extends ContinuationImpl {
    public SingleProcessDataStore savedStore;
    public Object result;
    public int label;
    public final SingleProcessDataStore store;

    public CollectContinuation(SingleProcessDataStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets only the sign bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.store.collect(this);
    }
}
