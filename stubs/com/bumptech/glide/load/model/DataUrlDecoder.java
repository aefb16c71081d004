// Stand-in for the stream decoder of Glide's DataUrlLoader (a DataUrlLoader.DataDecoder with no public name of its own).
package com.bumptech.glide.load.model;

public final class DataUrlDecoder {
    public DataUrlDecoder(int kind) {
    }
}
