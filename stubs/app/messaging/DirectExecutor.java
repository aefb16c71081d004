// Stand-in for the Firebase Messaging direct executor: runs each task on the calling thread.
package app.messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    public static final Executor INSTANCE = Runnable::run;
}
