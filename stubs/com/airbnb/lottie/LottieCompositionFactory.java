// Stand-in for Lottie's LottieCompositionFactory: reads the animation JSON (plain or the first .json entry of a zip); nothing renders it.
package com.airbnb.lottie;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class LottieCompositionFactory {
    /**
     * cacheKey is ignored here, so unlike Lottie nothing is cached by key.
     */
    public static LottieResult fromJsonStream(InputStream stream, String cacheKey) {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The value is the raw JSONObject, not a parsed LottieComposition as in Lottie.
            return new LottieResult(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)), null);
        } catch (IOException | JSONException e) {
            return new LottieResult(null, e);
        }
    }

    public static LottieResult fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        try {
            ZipEntry entry;
            while ((entry = stream.getNextEntry()) != null) {
                if (!entry.isDirectory() && entry.getName().endsWith(".json")) {
                    return fromJsonStream(stream, cacheKey);
                }
            }
            stream.close();
            return new LottieResult(null, new IllegalArgumentException("Unable to parse composition"));
        } catch (IOException e) {
            return new LottieResult(null, e);
        }
    }
}
