// Stand-in for AndroidX core's auto-scroll ramp: rises from 0 to 1 after the start and falls from stopValue to 0 after the stop.
package autoscroll;

public class ScrollAnimation {
    public long startTime;
    /** -1 while no stop is requested. */
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public int rampDown;
    public float velocity;

    public float getValueAt(long now) {
        float ramp = Math.max(1, rampDown);
        if (now < startTime) {
            return 0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return Math.min(1f, (now - startTime) / ramp);
        }
        return stopValue * Math.max(0f, 1f - (now - stopTime) / ramp);
    }
}
