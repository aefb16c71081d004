/*
 * Counts each page selection in a ViewPager2 toward the interstitial manager's tally; the kind
 * value does not change the behavior.
 */
package app.screens;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class PageChangeListener extends OnPageChangeCallback {
    public final int kind;

    public PageChangeListener(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int pos) {
        switch (kind) {
            case 0 : {
                InterstitialManager.getInstance().incrementShownCount();
                break;
            }
            default: {
               InterstitialManager.getInstance().incrementShownCount();
            }
        }
    }
}
