package app.flow;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.SingleProcessDataStore;

public final class WriteFileContinuation extends ContinuationImpl {
    public SingleProcessDataStore runner;
    public File file;
    /**
     * Both output streams are kept in the frame so writeFile can still reach them after it
     * suspends and resumes.
     */
    public FileOutputStream output;
    public FileOutputStream backup;
    public Object result;
    public final SingleProcessDataStore flow;
    public int label;

    public WriteFileContinuation(SingleProcessDataStore runner, ContinuationImpl completion) {
        super(completion);
        this.flow = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.writeFile(null, this);
    }
}
