/*
 * Shows the shared toast held in AppUtils when run, and does nothing while that field is still
 * null.
 */
package com.ironsource;

import app.dialogs.AppUtils;

/** Kind 1: shows the app's shared toast once AppUtils.showToast has set its text. */
public final class ShowToastTask implements Runnable {

    public ShowToastTask(int kind) {
    }

    @Override
    public final void run() {
        if (AppUtils.toast != null) {
            AppUtils.toast.show();
        }
    }
}
