// Stand-in for Glide's local-URI model loader: nothing is loaded through it here.
package app.cache;

public class ContentUriLoader implements ResourceLoader {
    public ContentUriLoader(UriStreamSource source) {
    }
}
