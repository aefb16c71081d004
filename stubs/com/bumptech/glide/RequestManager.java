// Stand-in for Glide's RequestManager: starts a request for a file path, content URI or drawable id
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide glide;
    /** The context the images are decoded with. */
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** path is a file path or a URI string. */
    public RequestBuilder load(String path) {
        // An http URL is not downloaded here, unlike Glide; opening it fails.
        return new RequestBuilder(glide, this, Drawable.class, context).load(path);
    }

    public RequestBuilder load(Integer drawableId) {
        return new RequestBuilder(glide, this, Drawable.class, context).load(drawableId);
    }
}
