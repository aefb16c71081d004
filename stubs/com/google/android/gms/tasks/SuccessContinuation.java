// Stand-in for Google Play services Tasks: the next step after a Task succeeds.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
