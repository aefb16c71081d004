/*
 * Downloads on its own thread in two phases: every font is fetched into memory before any file is
 * written. progressValue lives on the dialog and is written from this thread. onDownloadComplete
 * is called directly on this thread, while a failure is posted to the UI thread.
 */
package com.facebook.ads.internal.dynamicloading;

import app.compat.MultiHandler;
import app.dialogs.FontDownloadDialog;
import app.dialogs.UiUpdateRunnable;

import attitude.status.hindi.attitudestatushindishayari.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The editor's font download: sets the dialog's address (pendingPath) from the setting font_server,
 * reads the server's index there (one font file name a line), then fetches every font it names
 * into the app's "fonts" folder, with progressValue following the fonts received. When all are
 * in, the MultiHandler is told; on any failed request the "cannot download" toast shows and no
 * font is written. An interrupt stops the work quietly.
 */
public final class FontDownloadThread extends Thread {
    public final FontDownloadDialog dialog;
    public final MultiHandler callback;

    /**
     * fontNames is not kept; the names come from the server index.
     */
    public FontDownloadThread(FontDownloadDialog dialog, MultiHandler callback, String[] fontNames) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FontDownloadDialog dialog = this.dialog;
        dialog.progressValue = 0;
        try {
            dialog.pendingPath = dialog.activity.getString(R.string.font_server);
            // split drops trailing empty strings, so a final newline in the index adds no empty
            // name.
            String[] names = new String(fetch(new URL(dialog.pendingPath)), StandardCharsets.UTF_8).split("\n");
            byte[][] fonts = new byte[names.length][];
            for (int i = 0; i < names.length; i++) {
                // Each name is appended directly to pendingPath, so a font's address is the index
                // address followed by its name.
                fonts[i] = fetch(new URL(dialog.pendingPath + names[i]));
                // The fetch phase covers 0 to 90. For example, 7 names give 12, 25, 38, 51, 64,
                // 77, 90 by integer division, and 100 is set only after writing.
                dialog.progressValue = (i + 1) * 90 / names.length;
            }
            // The interrupt flag is checked only here and in the catch, so a fetch already in
            // progress runs to its end.
            if (isInterrupted()) {
                return;
            }
            File folder = new File(dialog.activity.getExternalFilesDir(null), "fonts");
            folder.mkdirs();
            for (int i = 0; i < names.length; i++) {
                try (OutputStream out = new FileOutputStream(new File(folder, names[i]))) {
                    out.write(fonts[i]);
                }
            }
            dialog.progressValue = 100;
            this.callback.onDownloadComplete();
        } catch (IOException e) {
            if (!isInterrupted()) {
                dialog.activity.runOnUiThread(new UiUpdateRunnable(this.callback, 1));
            }
        }
    }

    /**
     * Any status other than 200 throws, so the first bad file ends the whole download. The whole
     * body is held in memory, and disconnect runs on both success and failure.
     */
    private static byte[] fetch(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
