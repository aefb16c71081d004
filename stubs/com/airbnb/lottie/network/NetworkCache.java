// Stand-in for Lottie's NetworkCache: animation files downloaded into one cache directory, first as ".temp" files.
package com.airbnb.lottie.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class NetworkCache {
    public final HashMap data = new HashMap();
    private final File dir;

    public NetworkCache(File dir) {
        this.dir = dir;
    }

    public File parentDir() {
        // A plain file already at this path is left in place here, so mkdirs fails; Lottie deletes
        // such a file first.
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String filenameForUrl(String url, FileExtension format, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? format.extension + ".temp" : format.extension);
    }

    public File writeTempCacheFile(String url, InputStream stream, FileExtension format) throws IOException {
        File file = new File(parentDir(), filenameForUrl(url, format, true));
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
