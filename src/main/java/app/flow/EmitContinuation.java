package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;

public final class EmitContinuation extends ContinuationImpl {
    public SingleProcessDataStore runner;
    public Object result;
    public int label;
    public final SingleProcessDataStore flow;

    public EmitContinuation(SingleProcessDataStore runner, ContinuationImpl completion) {
        super(completion);
        this.flow = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this frame after the sign bit marks it as resuming.
        return this.flow.emit(this);
    }
}
