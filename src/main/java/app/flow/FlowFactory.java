package app.flow;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import callbacks.StatelessCallback;
import androidx.datastore.core.SingleProcessDataStore;

public final class FlowFactory {
    public static SingleProcessDataStore create(Serializer serializer, List migrations, CoroutineScope scope, Function0 produceFile, int mask) {
        // Bit 4 of the mask means no list was passed
        if ((mask & 4) != 0) {
            // Replaces the list even when one was passed; with mask = 0 a null list stays null.
            migrations = CollectionsKt.emptyList();
        }
        StatelessCallback corruptionHandler = new StatelessCallback(20);
        // The list goes into a single MigrationInitializer, so initializers always has exactly one
        // element.
        List initializers = CollectionsKt.listOf(new MigrationInitializer(migrations, null));
        return new SingleProcessDataStore(produceFile, serializer, initializers, corruptionHandler, scope);
    }
}
