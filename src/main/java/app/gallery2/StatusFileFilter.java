/*
 * Accepts a file by its name suffix alone: jpg, jpeg, png, webp or mp4. The check is
 * case-sensitive, so "a.JPG" is rejected, and dir is ignored.
 */
package app.gallery2;

import java.io.File;
import java.io.FilenameFilter;

public final class StatusFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith(".jpg") || name.endsWith(".mp4") || name.endsWith(".png") || name.endsWith(".jpeg") || name.endsWith(".webp");
    }
}
