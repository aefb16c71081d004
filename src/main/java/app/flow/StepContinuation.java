/*
 * Suspended state for SingleProcessDataStore.step. The first and second fields persist on this
 * frame, and resuming records the result and calls step again with it.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;

public final class StepContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final SingleProcessDataStore store;

    public StepContinuation(SingleProcessDataStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets just the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.store.step(this);
    }
}
