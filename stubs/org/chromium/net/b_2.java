// Stand-in for the Material swipe-to-dismiss listener (under an optimised library's merged name): told when a view was dismissed.
package org.chromium.net;

import android.view.View;

public interface b_2 {
    void onDismiss(View view);
}
