// Stand-in for Glide's RequestBuilder: decodes a file path, content URI, drawable id or drawable into an ImageView
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder {
    private final Context context;
    private Object model;
    private int width;
    private int height;
    private int placeholderId;
    private Object listener;

    public RequestBuilder(Glide glide, RequestManager manager, Class<?> resourceClass, Context context) {
        this.context = context;
    }

    /** Sets what is loaded: a path or URI string, an Integer drawable id or a Drawable. */
    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /** The options name only a cache strategy, and the stand-in keeps no cache. */
    public RequestBuilder apply(RequestOptions options) {
        return this;
    }

    /** Decodes to about width x height pixels instead of the view's size. */
    public RequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Shown while loading, and kept when the image cannot be decoded. */
    public RequestBuilder placeholder(int drawableId) {
        placeholderId = drawableId;
        return this;
    }

    /** A RequestListener is told of the result; any other object is ignored. */
    public RequestBuilder listener(Object listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Decodes and sets the image on the calling thread, unlike Glide, which loads in the
     * background and delivers on the main thread.
     */
    public void into(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(null);
        }
        RequestListener l = listener instanceof RequestListener ? (RequestListener) listener : null;
        Drawable image;
        try {
            image = decode(view);
            if (image == null) {
                throw new IOException("Cannot decode " + model);
            }
        } catch (Exception e) {
            if (l != null) {
                l.onLoadFailed(e, model);
            }
            return;
        }
        if (l == null || !l.onResourceReady(image, model)) {
            view.setImageDrawable(image);
        }
    }

    private Drawable decode(ImageView view) throws IOException {
        if (model instanceof Drawable) {
            return (Drawable) model;
        }
        if (model instanceof Integer) {
            return context.getDrawable((Integer) model);
        }
        Bitmap bitmap = decodeBitmap(view);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /** Decodes the path or URI, sampled down to the requested or the view's size; a video gives its first frame. */
    private Bitmap decodeBitmap(ImageView view) throws IOException {
        String text = String.valueOf(model);
        Uri uri = text.startsWith("/") ? Uri.fromFile(new File(text)) : Uri.parse(text);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0) {
            return videoFrame(uri);
        }
        int w = width > 0 ? width : view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int h = height > 0 ? height : view.getHeight() > 0 ? view.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Only halves by powers of two while one more halving stays at or above w and h, with no
        // further scaling as in Glide's downsampler; for example 4000x3000 into 1000x1000 stops at
        // inSampleSize 2 (2000x1500), since 4 would give a height of 750.
        while (options.outWidth / (options.inSampleSize * 2) >= w && options.outHeight / (options.inSampleSize * 2) >= h) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = open(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("No stream for " + uri);
        }
        return in;
    }

    private Bitmap videoFrame(Uri uri) throws IOException {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(context, uri);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
