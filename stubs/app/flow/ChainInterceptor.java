// Stand-in for AndroidX DataStore's migration initializer; the store never reads, so no migration runs.
package app.flow;

import java.util.List;

public final class ChainInterceptor {
    public ChainInterceptor(List migrations, Object continuation) {
    }
}
