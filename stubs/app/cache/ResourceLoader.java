// Stand-in for Glide's ModelLoader: something that can load one kind of model.
package app.cache;

public interface ResourceLoader {
}
