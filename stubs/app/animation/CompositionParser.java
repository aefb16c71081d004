// Stand-in for Lottie's composition factory: reads the animation JSON (plain or the first .json entry of a zip); nothing renders it.
package app.animation;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class CompositionParser {
    public static ParseResult fromJsonStream(InputStream stream, String cacheKey) {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new ParseResult(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)), null);
        } catch (IOException | JSONException e) {
            return new ParseResult(null, e);
        }
    }

    public static ParseResult fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        try {
            ZipEntry entry;
            while ((entry = stream.getNextEntry()) != null) {
                if (!entry.isDirectory() && entry.getName().endsWith(".json")) {
                    return fromJsonStream(stream, cacheKey);
                }
            }
            stream.close();
            return new ParseResult(null, new IllegalArgumentException("Unable to parse composition"));
        } catch (IOException e) {
            return new ParseResult(null, e);
        }
    }
}
