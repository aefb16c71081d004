// Stand-in for AppCompat's ViewUtils: the reflected fit-system-windows method, looked up once.
package androidx.appcompat.widget;

import java.lang.reflect.Method;

public final class ViewUtils {
    public static boolean sInitComputeFitSystemWindowsMethod;
    public static Method sComputeFitSystemWindowsMethod;
}
