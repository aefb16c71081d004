/*
 * Suspended state for SingleProcessDataStore.emit. On resume it keeps the result, marks label and
 * re-enters emit with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;

public final class EmitContinuation extends ContinuationImpl {
    public SingleProcessDataStore savedStore;
    public Object result;
    public int label;
    public final SingleProcessDataStore store;

    public EmitContinuation(SingleProcessDataStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE changes only the top bit of label and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.store.emit(this);
    }
}
