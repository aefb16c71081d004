// Stand-in for AndroidX DataStore's migration initializer: the migrations to run before the first read.
package app.flow;

import java.util.List;

public final class ChainInterceptor {
    public final List migrations;
    public final Object continuation;

    public ChainInterceptor(List migrations, Object continuation) {
        this.migrations = migrations;
        this.continuation = continuation;
    }
}
