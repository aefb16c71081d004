/*
 * Task completion listener that ignores the task's result and hands the work to TaskDispatcher
 * with code 20. It passes itself, so the dispatcher can read activity and firstRun.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.task.TaskDispatcher;

import attitude.status.hindi.attitudestatushindishayari.Home;

/**
 * Kind 2: the remote-config fetch has finished, successfully or not. TaskDispatcher 20 then copies
 * the values off the main thread and marks the first run as done.
 */
public final class ConfigFetchListener implements OnCompleteListener {
    public final Home activity;
    public final boolean firstRun;

    public ConfigFetchListener(Home activity, boolean firstRun, int kind) {
        this.activity = activity;
        this.firstRun = firstRun;
    }

    @Override
    public final void onComplete(Task task) {
        // run is called directly, so the dispatcher starts on whichever thread delivers the
        // completion.
        new TaskDispatcher(this, 20).run();
    }
}
