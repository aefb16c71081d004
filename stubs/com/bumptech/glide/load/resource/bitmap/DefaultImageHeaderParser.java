// Stand-in for Glide's DefaultImageHeaderParser: only its byte reader, which the code implements.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public final class DefaultImageHeaderParser {
    private DefaultImageHeaderParser() {
    }

    /** Reads the header bytes of an image stream. */
    public interface Reader {
        int getUInt16() throws IOException;

        short getUInt8() throws IOException;

        int read(int byteCount, byte[] buffer) throws IOException;

        long skip(long total) throws IOException;

        /** Thrown when the stream ends before the header does. */
        final class EndOfFileException extends IOException {
            public EndOfFileException() {
                super("Unexpectedly reached end of a file");
            }
        }
    }
}
