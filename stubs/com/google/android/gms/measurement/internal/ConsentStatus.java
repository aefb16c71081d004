// Stand-in for the Google Analytics consent sources, each with the character that encodes it.
package com.google.android.gms.measurement.internal;

public enum ConsentStatus {
    UNSET('-'),
    TCF('t'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
