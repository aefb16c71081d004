package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;

public final class TransformContinuation extends ContinuationImpl {
    public SingleProcessDataStore runner;
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final SingleProcessDataStore flow;

    public TransformContinuation(SingleProcessDataStore runner, ContinuationImpl completion) {
        super(completion);
        this.flow = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed on resume; the values needed afterward are held in this
        // object's fields.
        return this.flow.transform(null, null, this);
    }
}
