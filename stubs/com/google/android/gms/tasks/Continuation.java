// Stand-in for Google Play services Tasks: the next step after a Task completes, success or not.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
