/*
 * Static helper that removes a saved status file from disk; it keeps no state and cannot be
 * instantiated.
 */
package app.gallery2;

import java.io.File;

/** File work on the saved statuses. */
public final class SavedStatusFiles {
    private SavedStatusFiles() {
    }

    /** Deletes one saved status; a missing file is ignored. */
    public static boolean deleteStatus(String path) {
        File file = new File(path);
        // Returns false both for a missing file and for a failed delete; the && skips delete when
        // the file is absent.
        return file.exists() && file.delete();
    }
}
