// Stand-in for AndroidX RecyclerView's adapter data observable (obfuscated E_2, an adapter's field a): tells the views showing the adapter that its items changed.
package androidx.recyclerview.widget;

import android.database.Observable;

public final class E_2 extends Observable<RecyclerView.AdapterDataObserver> {
    /** Every item may have changed. */
    public void notifyChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }

    /** count items from start changed. */
    public void notifyItemRangeChanged(int start, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeChanged(start, count);
        }
    }

    /** The item at position was removed. */
    public void notifyItemRemoved(int position) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }
}
