// Stand-in for AndroidX lifecycle-process ProcessLifecycleOwner: started/resumed when the app's first activity is, paused/stopped 700 ms after its last one.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    /** The process-wide instance (get()). */
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    /** Its registry. */
    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this);
    private Handler handler;
    private final Runnable delayedPause = this::dispatchPauseIfNeeded;
    private Application application;
    private int started;
    private int resumed;
    private boolean pauseSent = true;
    private boolean stopSent = true;

    private ProcessLifecycleOwner() {
        // CREATED from class load here; the library moves to CREATED only when it is set up at
        // process start.
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /** Watches the app's activities; the activity stand-ins call it when they are created. A new Application starts from no activity. */
    public void attach(Application app) {
        if (app == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            handler.removeCallbacks(delayedPause);
            resumed = 0;
            started = 0;
            dispatchPauseIfNeeded();
        }
        application = app;
        handler = new Handler(Looper.getMainLooper());
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        if (started == 1 && stopSent) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        if (resumed == 1) {
            if (pauseSent) {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
        if (resumed == 0) {
            handler.postDelayed(delayedPause, 700);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
        dispatchStopIfNeeded();
    }

    private void dispatchPauseIfNeeded() {
        if (resumed == 0 && !pauseSent) {
            pauseSent = true;
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        dispatchStopIfNeeded();
    }

    private void dispatchStopIfNeeded() {
        if (started == 0 && pauseSent && !stopSent) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
