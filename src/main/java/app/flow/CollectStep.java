/*
 * Resumes a FlowCollector after a suspension by recording the result and calling emit on it again,
 * with a null value and this frame as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectStep extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public CollectStep(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the other bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
