// Stand-in for AppCompat's view utilities: the reflected fit-system-windows method, looked up once.
package app.widget;

import java.lang.reflect.Method;

public final class ViewFitHelper {
    public static boolean lookedUp;
    public static Method fitMethod;
}
