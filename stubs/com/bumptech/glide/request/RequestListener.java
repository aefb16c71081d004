// Stand-in for Glide's RequestListener: told when a request's image is ready or cannot be decoded
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

public interface RequestListener {
    /** Answers true when it has handled the failure itself. */
    boolean onLoadFailed(Exception e, Object model);

    /** Answers true when it has put the image into the view itself. */
    boolean onResourceReady(Drawable resource, Object model);
}
