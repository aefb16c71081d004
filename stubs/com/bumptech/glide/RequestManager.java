// Stand-in for Glide's RequestManager: starts a request for a file path, content URI or drawable id
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide a;
    /** The context the images are decoded with. */
    public final Context b;

    public RequestManager(Glide glide, Context context) {
        a = glide;
        b = context;
    }

    /** path is a file path or a URI string. */
    public RequestBuilder load(String path) {
        return new RequestBuilder(a, this, Drawable.class, b).load(path);
    }

    public RequestBuilder l(String path) {
        return load(path);
    }

    public RequestBuilder load(Integer drawableId) {
        return new RequestBuilder(a, this, Drawable.class, b).load(drawableId);
    }

    public RequestBuilder k(Integer drawableId) {
        return load(drawableId);
    }
}
