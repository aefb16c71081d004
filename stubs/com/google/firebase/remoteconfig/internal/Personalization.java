// Stand-in for Firebase Remote Config personalization: its state (logged choice ids in b, the analytics provider in c).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.internal.measurement.E_2;

public class Personalization {
    public E_2 state;
}
