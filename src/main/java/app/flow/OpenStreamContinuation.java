/*
 * Suspended state for SingleProcessDataStore.openAndRead. The stream and savedStore fields live on
 * this frame, so they persist across a suspension, and resuming re-enters openAndRead with it.
 */
package app.flow;

import java.io.FileInputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;

public final class OpenStreamContinuation extends ContinuationImpl {
    public SingleProcessDataStore savedStore;
    public FileInputStream stream;
    public Object result;
    public final SingleProcessDataStore store;
    public int label;

    public OpenStreamContinuation(SingleProcessDataStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label changes here.
        this.label |= Integer.MIN_VALUE;
        return this.store.openAndRead(this);
    }
}
