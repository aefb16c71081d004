// Stand-in for Lottie's network cache: animation files downloaded into one cache directory, first as ".temp" files.
package app.dispatch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class CacheHelper {
    public final HashMap data = new HashMap();
    private final File dir;

    public CacheHelper(File dir) {
        this.dir = dir;
    }

    public File cacheDir() {
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String fileNameFor(String url, ContentFormat format, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? format.extension + ".temp" : format.extension);
    }

    public File writeTempFile(String url, InputStream stream, ContentFormat format) throws IOException {
        File file = new File(cacheDir(), fileNameFor(url, format, true));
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
