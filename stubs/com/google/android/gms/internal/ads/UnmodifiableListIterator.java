// Stand-in for the iterator of the immutable list of the media player bundled in Play services Ads.
package com.google.android.gms.internal.ads;

import java.util.ListIterator;

public class UnmodifiableListIterator {
    private final ListIterator<Object> iterator;

    public UnmodifiableListIterator(ListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
