// Stand-in for the immutable list of the media player bundled in Play services Ads.
package com.google.android.gms.internal.ads;

import java.util.List;

public class ImmutableList {
    private List<Object> items;

    public int size() {
        return items.size();
    }

    public UnmodifiableListIterator listIterator(int index) {
        return new UnmodifiableListIterator(items.listIterator(index));
    }
}
