// Stand-in for Glide's DataFetcher: opens the data of one model as a stream.
package com.bumptech.glide.load.data;

import java.io.IOException;
import java.io.InputStream;

public interface e_2 {
    InputStream open() throws IOException;
}
