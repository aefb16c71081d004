// Stand-in for Glide's local-URI fetcher: opens one content or file URI through the content resolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class a_2 implements e_2 {
    public final ContentResolver resolver;
    public final Uri uri;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public InputStream open() throws FileNotFoundException {
        return resolver.openInputStream(uri);
    }
}
