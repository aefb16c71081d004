/*
 * Sorts newest first by comparing b before a; for example, times 200 and 100 put the 200 file
 * first. The kind argument is ignored.
 */
package app.files;

import java.io.File;
import java.util.Comparator;

/** Orders files newest first (kind 1: saved images, kind 5: WhatsApp statuses). */
public final class FileComparator implements Comparator<File> {

    public FileComparator(int kind) {
    }

    @Override
    public final int compare(File a, File b) {
        // Long.compare avoids overflow from subtracting timestamps.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
