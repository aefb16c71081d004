// Stand-in for AndroidX DataStore 1.0's SingleProcessDataStore: the coroutine steps that resume it are never started, so each returns null.
package androidx.datastore.core;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.flow.Serializer;

public final class SingleProcessDataStore {
    /**
     * Every argument is ignored; AndroidX keeps them to read, write and migrate the file.
     */
    public SingleProcessDataStore(Function0 produceFile, Serializer serializer, List initializers, Object corruptionHandler, CoroutineScope scope) {
    }

    public static Object handleState(SingleProcessDataStore runner, Object message, ContinuationImpl continuation) {
        return null;
    }

    public Object collect(ContinuationImpl continuation) {
        return null;
    }

    public Object emit(ContinuationImpl continuation) {
        return null;
    }

    public Object migrate(ContinuationImpl continuation) {
        return null;
    }

    public Object openAndRead(ContinuationImpl continuation) {
        return null;
    }

    public Object step(ContinuationImpl continuation) {
        return null;
    }

    public Object transform(Object transform, Object context, ContinuationImpl continuation) {
        return null;
    }

    public Object writeFile(Object newData, ContinuationImpl continuation) {
        return null;
    }
}
