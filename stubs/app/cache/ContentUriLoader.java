// Stand-in for Glide's local-URI model loader: opens content URIs through the fetchers its source makes.
package app.cache;

public class ContentUriLoader implements ResourceLoader {
    public final UriStreamSource source;

    public ContentUriLoader(UriStreamSource source) {
        this.source = source;
    }
}
