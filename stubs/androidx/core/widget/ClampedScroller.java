// Stand-in for AndroidX Core AutoScrollHelper.ClampedScroller (a private nested class), the auto-scroll ramp: rises from 0 to 1 after the start and falls from mStopValue to 0 after the stop.
package androidx.core.widget;

public class ClampedScroller {
    public long mStartTime;
    /** -1 while no stop is requested. */
    public long mStopTime = -1L;
    public long mDeltaTime;
    public float mStopValue;
    public int mEffectiveRampDown;
    public float mTargetVelocityY;

    public float getValueAt(long now) {
        // This times both ramps here; AndroidX times the rise with its own ramp-up duration.
        float ramp = Math.max(1, mEffectiveRampDown);
        if (now < mStartTime) {
            return 0f;
        }
        if (mStopTime < 0 || now < mStopTime) {
            return Math.min(1f, (now - mStartTime) / ramp);
        }
        return mStopValue * Math.max(0f, 1f - (now - mStopTime) / ramp);
    }
}
