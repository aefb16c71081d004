/*
 * Action callback that reads the String at a stored adapter position and either copies it or adds
 * it to favorites. Which one happens is decided by the action code given at construction.
 */
package app.gallery;

import actions.ActionCallback;
import app.dialogs.AppUtils;

/**
 * Action 0 copies the item's text; any other value adds it to favorites. The position is read when
 * the action runs, so the list must still hold a String there.
 */
public final class CopyOrFavoriteTask implements ActionCallback{
    /**
     * Only 0 is matched; 1, -1 or any other value takes the favorites branch.
     */
    public final int action;
    public final MediaAdapter adapter;
    public final int position;

    public CopyOrFavoriteTask(MediaAdapter adapter, int position, int action) {
        super();
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void runAction() {
        switch (action) {
            case 0 -> {
                // An item that is not a String makes the cast throw ClassCastException.
                String item = (String) adapter.items.get(position);
                AppUtils.copyToClipboard(adapter.activity, item);
            }
            default -> {
                // The lookup and the cast are the same as in the copy branch; only the AppUtils
                // call differs.
                String item = (String) adapter.items.get(position);
                AppUtils.addToFavorites(adapter.activity, item);
            }
        }

    }
}
