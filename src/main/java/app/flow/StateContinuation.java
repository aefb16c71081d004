/*
 * Suspended state for the static SingleProcessDataStore.handleState, with state, owner and saved
 * kept as fields across a suspension. Resuming re-enters handleState with the store, a null second
 * argument and this frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateContinuation extends ContinuationImpl {
    public Object saved;
    public SingleProcessDataStore owner;
    public MutableStateFlow state;
    public Object result;
    public int label;
    public final SingleProcessDataStore store;

    public StateContinuation(SingleProcessDataStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return SingleProcessDataStore.handleState(this.store, null, this);
    }
}
