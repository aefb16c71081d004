/*
 * A filename filter that accepts names ending in .jpg when kind is 2 or 3, and names ending in
 * .ttf for every other kind, including negatives. The directory argument is ignored.
 */
package app.screens;

import java.io.File;
import java.io.FilenameFilter;

public final class FileExtensionFilter implements FilenameFilter {
    public final int kind;

    public FileExtensionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.kind) {
            case 0:
                // name must be non-null; a null name throws NullPointerException.
                return name.endsWith(".ttf");
            case 1:
                return name.endsWith(".ttf");
            case 2:
                // endsWith is case-sensitive, so photo.jpg is accepted and photo.JPG is rejected.
                return name.endsWith(".jpg");
            case 3:
                return name.endsWith(".jpg");
            default:
                return name.endsWith(".ttf");
        }
    }
}
