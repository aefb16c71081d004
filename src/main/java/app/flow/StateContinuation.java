package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateContinuation extends ContinuationImpl {
    public Object runner;
    public SingleProcessDataStore owner;
    public MutableStateFlow state;
    public Object result;
    public int label;
    public final SingleProcessDataStore flow;

    public StateContinuation(SingleProcessDataStore runner, ContinuationImpl completion) {
        super(completion);
        this.flow = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes through the static handleState with a null second argument; the needed state
        // lives in this frame's fields.
        return SingleProcessDataStore.handleState(this.flow, null, this);
    }
}
