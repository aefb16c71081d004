package app.screens;

import android.graphics.drawable.ColorDrawable;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.LikedSaved;

import java.io.File;
import java.io.FilenameFilter;

public final class FileExtensionFilter implements FilenameFilter {
    public final int kind;

    public FileExtensionFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Kinds 2 and 3 accept .jpg; every other kind accepts .ttf. Matching is case-sensitive, so
        // "A.TTF" is rejected.
        switch (this.kind) {
            case 0:
                ColorDrawable colorDrawable = ImageEditor.TRANSPARENT_DRAWABLE;
                // str must be non-null; a null name throws NullPointerException.
                return str.endsWith(".ttf");
            case 1:
                ColorDrawable colorDrawable2 = ImageEditor.TRANSPARENT_DRAWABLE;
                return str.endsWith(".ttf");
            case 2:
                int mode = LikedSaved.DEFAULT_MODE;
                return str.endsWith(".jpg");
            case 3:
                int mode2 = LikedSaved.DEFAULT_MODE;
                return str.endsWith(".jpg");
            default:
                return str.endsWith(".ttf");
        }
    }
}
