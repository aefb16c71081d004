package app.screens;

import android.graphics.drawable.ColorDrawable;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.LikedSaved;

import java.io.File;
import java.io.FilenameFilter;

public final class FileExtensionFilter implements FilenameFilter {
    public final int kind;

    public FileExtensionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Kinds 2 and 3 accept .jpg; every other kind accepts .ttf. Matching is case-sensitive, so
        // "A.TTF" is rejected.
        switch (this.kind) {
            case 0:
                ColorDrawable colorDrawable = ImageEditor.TRANSPARENT_DRAWABLE;
                // str must be non-null; a null name throws NullPointerException.
                return name.endsWith(".ttf");
            case 1:
                ColorDrawable colorDrawable2 = ImageEditor.TRANSPARENT_DRAWABLE;
                return name.endsWith(".ttf");
            case 2:
                int mode = LikedSaved.DEFAULT_MODE;
                return name.endsWith(".jpg");
            case 3:
                int mode2 = LikedSaved.DEFAULT_MODE;
                return name.endsWith(".jpg");
            default:
                return name.endsWith(".ttf");
        }
    }
}
