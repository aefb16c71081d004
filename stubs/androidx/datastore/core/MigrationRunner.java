// Stand-in for AndroidX DataStore's DataMigrationInitializer, for its migration runner: its coroutine is never started, so it returns null.
package androidx.datastore.core;

import kotlin.coroutines.Continuation;

public final class MigrationRunner {
    public static Object runMigrations(Object migrations, Object api, Continuation continuation) {
        return null;
    }
}
