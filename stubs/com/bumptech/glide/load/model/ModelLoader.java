// Stand-in for Glide's ModelLoader: something that can load one kind of model.
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
