/*
 * Suspended state for SingleProcessDataStore.transform. Resuming calls transform with null for
 * both leading arguments plus this frame, whose first, second and savedStore fields persist across
 * a suspension.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;

public final class TransformContinuation extends ContinuationImpl {
    public SingleProcessDataStore savedStore;
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final SingleProcessDataStore store;

    public TransformContinuation(SingleProcessDataStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set.
        this.label |= Integer.MIN_VALUE;
        return this.store.transform(null, null, this);
    }
}
