// Stand-in for Firebase Remote Config's Personalization: its state (logged choice ids in loggedChoiceIds, the analytics connector's provider in analyticsConnector).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.internal.measurement.E_2;

public class Personalization {
    public E_2 state;
}
