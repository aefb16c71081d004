// Stand-in for the private migration runner of AndroidX DataStore's DataMigrationInitializer: its coroutine is never started, so it returns null.
package androidx.datastore.core;

import kotlin.coroutines.Continuation;

public final class MigrationRunner {
    public static Object runMigrations(Object migrations, Object api, Continuation continuation) {
        return null;
    }
}
