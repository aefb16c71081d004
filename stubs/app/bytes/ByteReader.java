// Stand-in for the byte reader of Glide's image-header parser; the skip is named shouldShowRequestPermissionRationale in the code.
package app.bytes;

import java.io.IOException;

public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readShort() throws IOException;

    int readFully(int count, byte[] into) throws IOException;

    long shouldShowRequestPermissionRationale(long count) throws IOException;
}
