// Stand-in for Lottie's network file formats, each with its cache-file extension.
package app.dispatch;

public enum ContentFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    ContentFormat(String extension) {
        this.extension = extension;
    }
}
