/*
 * Serves as a no-op action callback and as a page transformer for a ViewPager2; it holds no state,
 * so one instance can be shared.
 */
package helpers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import actions.ActionCallback;

/**
 * Small objects that capture nothing, chosen by kind. 13 and 15 are placeholders that are only
 * stored; 14 (saved slide) and 21 (favourite) follow an interstitial whose action already
 * happened; 16 animates the pages of the saved-image slideshow.
 */
public final class StatelessHelper implements ActionCallback, ViewPager2.PageTransformer {

    public StatelessHelper(int kind) {
    }

    @Override
    public final void runAction() {
    }

    /** Kind 16: pages fade and shrink slightly as they move away from the centre. */
    @Override
    public final void transformPage(View page, float position) {
        // Clamping to 1 makes every page a full width or more away look the same: at position 0.5
        // alpha is 0.75 and scale 0.95, and at 1 or beyond alpha is 0.5 and scale 0.9.
        float distance = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - 0.5f * distance);
        page.setScaleX(1f - 0.1f * distance);
        page.setScaleY(1f - 0.1f * distance);
    }
}
