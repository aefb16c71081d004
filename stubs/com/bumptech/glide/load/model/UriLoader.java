// Stand-in for Glide's local-URI model loader: nothing is loaded through it here.
package com.bumptech.glide.load.model;

import app.cache.UriStreamSource;

public class UriLoader implements ModelLoader {
    public UriLoader(UriStreamSource source) {
    }
}
