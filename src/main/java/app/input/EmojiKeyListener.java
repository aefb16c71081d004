/*
 * KeyListener wrapper that adds emoji-aware deletion to an existing listener. Only onKeyDown has
 * logic of its own. When EmojiProcessor consumes a delete, meta key state is adjusted and the key
 * is reported as handled without reaching the wrapped listener. Every other call, and any delete
 * that EmojiProcessor declines, goes to the wrapped listener unchanged.
 */
package app.input;

import androidx.emoji2.viewsintegration.EmojiCompatHandleKeyDownHelper;

import androidx.emoji2.text.EmojiProcessor;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Passes everything to the wrapped listener except backspace (67) and forward delete (112), which
 * EmojiProcessor gets first.
 */
public final class EmojiKeyListener implements KeyListener {
    /**
     * The wrapped listener gets every call that EmojiProcessor does not handle, so it must be
     * non-null.
     */
    public final KeyListener keyListener;
    public final EmojiCompatHandleKeyDownHelper keyHelper;

    public EmojiKeyListener(final KeyListener keyListener) {
        this.keyHelper = new EmojiCompatHandleKeyDownHelper(28);
        this.keyListener = keyListener;
    }

    @Override
    public final void clearMetaKeyState(final View view, final Editable editable, final int states) {
        this.keyListener.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.keyListener.getInputType();
    }

    @Override
    public final boolean onKeyDown(final View view, final Editable editable, final int keyCode,
                             final KeyEvent keyEvent) {
        // getClass throws NullPointerException if keyHelper is null. Its result is unused.
        this.keyHelper.getClass();
        boolean handled = false;
        switch (keyCode) {
            default:
                handled = false;
                break;
            case KeyEvent.KEYCODE_DEL:
                // false deletes backward from the cursor, and the forward-delete case below passes
                // true.
                handled = EmojiProcessor.delete(editable, keyEvent, false);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                handled = EmojiProcessor.delete(editable, keyEvent, true);
                break;
        }

        if (handled) {
            // Resets pressed, non-locked meta states after the delete, as a normal keypress would.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // handled is always false here, so the result is just the wrapped listener's.
        return this.keyListener.onKeyDown(view, editable, keyCode, keyEvent) || handled;
    }

    @Override
    public final boolean onKeyOther(final View view, final Editable editable,
                              final KeyEvent keyEvent) {
        return this.keyListener.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(final View view, final Editable editable, final int keyCode,
                           final KeyEvent keyEvent) {
        return this.keyListener.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
