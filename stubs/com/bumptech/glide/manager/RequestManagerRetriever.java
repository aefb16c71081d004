// Stand-in for Glide's RequestManagerRetriever: a request manager for a context
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        // A new manager each call; Glide reuses one per lifecycle.
        return new RequestManager(glide, context);
    }
}
