// Stand-in for Material's Snackbar manager callback: shows or dismisses one bar when the manager says so
package com.google.android.material.snackbar;

import app.common.DialogHolder;

public final class SnackbarManagerCallback {
    private final Snackbar bar;

    SnackbarManagerCallback(Snackbar bar) {
        this.bar = bar;
    }

    public void show() {
        bar.showView();
        DialogHolder.getInstance().onShown(this);
    }

    public void dismiss(int event) {
        bar.hideView();
        DialogHolder.getInstance().onDismissed(this);
    }
}
