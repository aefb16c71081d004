// Stand-in for Material's Snackbar manager callback: shows or dismisses one bar when the manager says so
package s3;

import app.common.DialogHolder;

public final class e_2 {
    private final h bar;

    e_2(h bar) {
        this.bar = bar;
    }

    public void show() {
        bar.show();
        DialogHolder.getInstance().onShown(this);
    }

    public void dismiss(int event) {
        bar.hide();
        DialogHolder.getInstance().onDismissed(this);
    }
}
