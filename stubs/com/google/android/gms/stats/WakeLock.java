// Stand-in for the Play services WakeLock, a counted wake lock: held while acquisitions outnumber releases.
package com.google.android.gms.stats;

/**
 * This stub only counts acquisitions and never takes a PowerManager wake lock, so holding it keeps
 * nothing awake. The Play services WakeLock wraps a system wake lock.
 */
public class WakeLock {
    public final Object lock = new Object();
    public String tag;
    public int count;

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (count > 0) {
                count--;
            }
        }
    }

    public void forceRelease() {
        synchronized (lock) {
            count = 0;
        }
    }
}
