package app.screens;

import J0.j_2;

public final class PageChangeListener extends j_2 {
    public final int kind;

    public PageChangeListener(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int pos) {
        // Both kinds increment the InterstitialManager count on every call, and pos is not used.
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
