// Stand-in for AndroidX DataStore's migration initializer; the store never reads, so no migration runs.
package app.flow;

import java.util.List;

public final class MigrationInitializer {
    /**
     * Both arguments are ignored here, so no migration is ever kept or run.
     */
    public MigrationInitializer(List migrations, Object continuation) {
    }
}
