// Stand-in for Glide's data-URL decoder (part of its data-URL model loader).
package com.bumptech.glide.load.model;

public final class DataUrlDecoder {
    public DataUrlDecoder(int kind) {
    }
}
