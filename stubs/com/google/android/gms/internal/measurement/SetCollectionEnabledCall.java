// Stand-in for Firebase Analytics' call that turns analytics collection on or off (kind 0; no public name).
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class SetCollectionEnabledCall implements Runnable {
    private final MeasurementClient client;
    private final Boolean enabled;

    public SetCollectionEnabledCall(MeasurementClient client, Boolean enabled, int kind) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
        Log.i(MeasurementClient.TAG, "Analytics collection " + (enabled ? "enabled" : "disabled"));
    }
}
