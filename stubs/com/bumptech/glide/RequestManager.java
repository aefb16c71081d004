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
    public j_2 load(String path) {
        return new j_2(a, this, Drawable.class, b).A(path);
    }

    public j_2 l(String path) {
        return load(path);
    }

    public j_2 load(Integer drawableId) {
        return new j_2(a, this, Drawable.class, b).A(drawableId);
    }

    public j_2 k(Integer drawableId) {
        return load(drawableId);
    }
}
