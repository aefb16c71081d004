// Stand-in for Play In-App Review: the review manager, holding its service client.
package com.google.android.gms.internal.measurement;

import y3.f_2;

public final class b_2 {
    public final f_2 b;

    public b_2(f_2 manager) {
        this.b = manager;
    }
}
