/*
 * Signals that an app-open ad attempt has ended, whether it was shown, failed or skipped.
 */
package app.screens;

public interface AdFinishListener {
    void onFinished();
}
