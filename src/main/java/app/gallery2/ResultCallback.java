package app.gallery2;

import android.content.Intent;

/**
 * Receives actions from the status screens and list items
 */
public interface ResultCallback {

    /**
     * Invoked with a request code and optional data
     */
    void onResult(int requestCode, Intent data);

}
