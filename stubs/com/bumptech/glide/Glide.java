// Stand-in for Glide's entry point: hands out request managers that decode images into views
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    /** The request manager retriever. */
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    public static Glide get(Context context) {
        // A new instance each call, unlike Glide's process-wide singleton.
        return new Glide();
    }

    public static RequestManager with(Context context) {
        return get(context).requestManagerRetriever.get(context);
    }

    public RequestManagerRetriever getRequestManagerRetriever() {
        return requestManagerRetriever;
    }
}
