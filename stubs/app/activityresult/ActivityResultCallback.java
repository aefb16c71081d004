// Stand-in for AndroidX Activity ActivityResultCallback: receives a launcher's parsed result.
package app.activityresult;

public interface ActivityResultCallback {
    void onActivityResult(Object result);

    /** onActivityResult under its short name. */
    default void g(Object result) {
        onActivityResult(result);
    }
}
