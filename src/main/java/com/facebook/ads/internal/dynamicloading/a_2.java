package com.facebook.ads.internal.dynamicloading;

import app.compat.MultiHandler;
import app.dialogs.FontDownloadDialog;
import app.dialogs.UiUpdateRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The editor's font download: fetches the font pack (a zip archive) over HTTP from the dialog's
 * address and puts its .ttf files into the app's "fonts" folder, with progressValue following the
 * bytes received. When done the MultiHandler is told; on any failure, an empty address included,
 * the "cannot download" toast shows. An interrupt stops the work quietly. A file is only stored
 * once it is complete.
 */
public final class a_2 extends Thread {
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
            String address = dialog.pendingPath;
            if (address == null || address.isEmpty()) {
                throw new IOException("no download address");
            }
            File folder = new File(dialog.activity.getExternalFilesDir(null), "fonts");
            folder.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                final long total = connection.getContentLengthLong();
                InputStream counting = new FilterInputStream(connection.getInputStream()) {
                    long received;

                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        int n = super.read(b, off, len);
                        if (n > 0 && total > 0) {
                            received += n;
                            a_2.this.dialog.progressValue = (int) Math.min(99, received * 100 / total);
                        }
                        return n;
                    }
                };
                try (ZipInputStream zip = new ZipInputStream(counting)) {
                    ZipEntry entry;
                    while ((entry = zip.getNextEntry()) != null) {
                        String name = new File(entry.getName()).getName();
                        if (!entry.isDirectory() && name.toLowerCase().endsWith(".ttf")) {
                            store(zip, new File(folder, name));
                        }
                        if (isInterrupted()) {
                            return;
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            dialog.progressValue = 100;
            this.callback.onDownloadComplete();
        } catch (IOException e) {
            if (!isInterrupted()) {
                dialog.activity.runOnUiThread(new UiUpdateRunnable(this.callback, 1));
            }
        }
    }

    private void store(InputStream in, File target) throws IOException {
        File part = new File(target.getPath() + ".part");
        try {
            try (OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (isInterrupted()) {
                        throw new IOException("interrupted");
                    }
                    out.write(buf, 0, n);
                }
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot store " + target);
            }
        } finally {
            part.delete();
        }
    }
}
