// Stand-in for Google Play services Tasks: the producer side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    /**
     * A second call is silently ignored here, because finish returns once complete. Play services
     * throws an IllegalStateException instead.
     */
    public void setResult(T result) {
        task.finish(result, null);
    }
}
