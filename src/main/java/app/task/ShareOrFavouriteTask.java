/*
 * Holds two untyped values whose roles depend on kind and acts on them when runAction fires.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import actions.ActionCallback;
import app.dialogs.AppUtils;

/**
 * Runs after an interstitial. Kind 18 starts the share intent of a saved picture from its
 * activity; kind 19 stores the quote as a favourite.
 */
public final class ShareOrFavouriteTask implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShareOrFavouriteTask(int kind, Object first, Object second, boolean unused) {
        // The boolean is dropped.
        this(kind, first, second);
    }

    public ShareOrFavouriteTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void runAction() {
        // For 18, first is the Activity and second the Intent. For 19 the order differs: first is
        // the quote text and second the Context. Other kinds do nothing.
        switch (this.kind) {
            case 18:
                ((Activity) this.first).startActivity((Intent) this.second);
                break;
            case 19:
                AppUtils.addToFavorites((Context) this.second, (String) this.first);
                break;
        }
    }
}
