// Stand-in for Google Play services Tasks: a result that completes once and then runs its listeners.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike Play services, this Task cannot be cancelled, so it only ends in success or failure.
 */
public class Task<T> {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * A failed task throws a plain RuntimeException here. Play services throws
     * RuntimeExecutionException, a subclass, which some callers may catch by that type.
     */
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    /**
     * The activity is ignored here, so the listener stays registered after the activity stops.
     * Play services removes an activity-scoped listener when the activity stops.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        whenComplete(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> {
            if (!isSuccessful()) {
                next.finish(null, exception);
                return;
            }
            executor.execute(() -> {
                try {
                    next.follow(continuation.then(result));
                } catch (Exception e) {
                    next.finish(null, e);
                }
            });
        });
        return next;
    }

    /** Completes this task like the given one, once that one completes. */
    void follow(Task<T> source) {
        source.whenComplete(() -> finish(source.result, source.exception));
    }

    void finish(T value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }
}
