package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectStep extends ContinuationImpl {
    public final s5.A_2 collector;
    public Object result;
    public int label;

    public CollectStep(s5.A_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes the collector's emit with a null value; progress is carried by label and result.
        return this.collector.emit(null, this);
    }
}
