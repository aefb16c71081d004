// Stand-in for Glide's MultiModelLoaderFactory: the registry a loader factory is handed.
package app.cache;

public class LoaderRegistry {
}
