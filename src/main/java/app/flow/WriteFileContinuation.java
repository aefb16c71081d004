/*
 * Suspended state for SingleProcessDataStore.writeFile. The file and both output streams are
 * fields, so they persist across a suspension, and resuming calls writeFile with a null first
 * argument and this frame.
 */
package app.flow;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;

public final class WriteFileContinuation extends ContinuationImpl {
    public SingleProcessDataStore savedStore;
    public File file;
    public FileOutputStream output;
    public FileOutputStream backup;
    public Object result;
    public final SingleProcessDataStore store;
    public int label;

    public WriteFileContinuation(SingleProcessDataStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.store.writeFile(null, this);
    }
}
