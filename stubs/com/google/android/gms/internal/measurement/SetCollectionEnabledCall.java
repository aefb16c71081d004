// Stand-in for Firebase Analytics: the call that turns analytics collection on or off (kind 0).
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class SetCollectionEnabledCall implements Runnable {
    private final l0_2 client;
    private final Boolean enabled;

    public SetCollectionEnabledCall(l0_2 client, Boolean enabled, int kind) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
        Log.i(l0_2.TAG, "Analytics collection " + (enabled ? "enabled" : "disabled"));
    }
}
