// Stand-in for Play In-App Review: the review service client; the review completes without showing anything.
package y3;

import android.content.Context;

import u1.c_2;

public final class f_2 {
    public static final c_2 c = new c_2("ReviewService");

    /** The connection to the review service. */
    public final z3.j_2 a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = new z3.j_2();
    }
}
