// Stand-in for Firebase: the direct executor (FirebaseExecutors.directExecutor()), which runs a step at once on the calling thread.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
