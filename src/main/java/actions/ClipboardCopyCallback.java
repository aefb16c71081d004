/*
 * Holds an adapter and a position, and when runAction is called copies the item at that position
 * through AppUtils.copyToClipboard.
 */
package actions;

import app.dialogs.AppUtils;
import app.gallery.MediaAdapter;

/** Copies a liked quote after an interstitial, as the direct path of the copy cell does. */
public final class ClipboardCopyCallback implements ActionCallback {
    public final MediaAdapter adapter;
    public final int position;

    public ClipboardCopyCallback(MediaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void runAction() {
        // The list is read only now, not when the callback is built; an item that is not a String
        // makes the cast throw ClassCastException.
        AppUtils.copyToClipboard(this.adapter.activity, (String) this.adapter.items.get(this.position));
    }
}
