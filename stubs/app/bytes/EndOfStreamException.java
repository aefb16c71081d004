// Stand-in for the end-of-file exception of Glide's image-header parser.
package app.bytes;

import java.io.IOException;

public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
