package app.flow;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Unlike the others, this frame holds no store; iterator and source keep the iteration position
 * across suspension.
 */
public final class IterateContinuation extends ContinuationImpl {
    public Serializable source;
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return androidx.datastore.core.MigrationRunner.runMigrations(null, null, this);
    }

    public IterateContinuation(Continuation continuation) {
        super(continuation);
    }
}
