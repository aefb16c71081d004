// Stand-in for Glide's ModelLoaderFactory: builds a model loader from the registry.
package app.cache;

public interface StatusAdapter {
    ResourceLoader createLoader(LoaderRegistry registry);
}
