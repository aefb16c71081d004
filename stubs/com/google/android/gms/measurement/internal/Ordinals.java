// Stand-in for the enum-ordinal helper that the measurement log-level switch goes through: a one-based enum value back to its ordinal.
package com.google.android.gms.measurement.internal;

public final class Ordinals {
    public static int of(int value) {
        return value - 1;
    }
}
