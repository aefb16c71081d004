package com.facebook.ads.internal.dynamicloading;

import app.compat.MultiHandler;
import app.dialogs.FontDownloadDialog;
import app.dialogs.UiUpdateRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The editor's font download: fetches each of the four fonts that the editor lists first, by file
 * name, from the dialog's address (pendingPath) into the app's "fonts" folder, with progressValue
 * following the fonts received. When all are in, the MultiHandler is told; on any failure, an
 * empty address included, the "cannot download" toast shows and no font is written. An interrupt
 * stops the work quietly.
 */
public final class a_2 extends Thread {
    private static final String[] FONTS = {"Eczar-Medium.ttf", "Arya-Bold.ttf", "YatraOne-Regular.ttf", "Laila-SemiBold.ttf"};

    public final FontDownloadDialog dialog;
    public final MultiHandler callback;

    public a_2(FontDownloadDialog dialog, MultiHandler callback, String[] fontNames) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FontDownloadDialog dialog = this.dialog;
        dialog.progressValue = 0;
        try {
            String address = dialog.pendingPath.endsWith("/") ? dialog.pendingPath : dialog.pendingPath + "/";
            byte[][] fonts = new byte[FONTS.length][];
            for (int i = 0; i < FONTS.length; i++) {
                fonts[i] = fetch(new URL(address + FONTS[i]));
                dialog.progressValue = (i + 1) * 90 / FONTS.length;
            }
            if (isInterrupted()) {
                return;
            }
            File folder = new File(dialog.activity.getExternalFilesDir(null), "fonts");
            folder.mkdirs();
            for (int i = 0; i < FONTS.length; i++) {
                try (OutputStream out = new FileOutputStream(new File(folder, FONTS[i]))) {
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
