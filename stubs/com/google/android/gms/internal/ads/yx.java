// Stand-in for the immutable list of the media player bundled in Play services Ads.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public class yx {
    private final List<Object> items;

    public yx(List<Object> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public int size() {
        return items.size();
    }

    public wx listIterator(int index) {
        return new wx(items.listIterator(index));
    }
}
