package actions;

/**
 * What the user asked for, run once on the main thread when the interstitial flow ends: after the
 * ad is dismissed, when it fails to show, or at once when no ad is ready.
 */
@FunctionalInterface
public interface ActionCallback {
    void runAction();
}
