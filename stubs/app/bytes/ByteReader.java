// Stand-in for the byte reader of Glide's image-header parser; the skip is named shouldShowRequestPermissionRationale in the code.
package app.bytes;

import java.io.IOException;

public interface ByteReader {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    int read(int count, byte[] into) throws IOException;

    long skip(long count) throws IOException;
}
