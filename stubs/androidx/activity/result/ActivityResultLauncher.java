// Stand-in for AndroidX Activity ActivityResultLauncher: launch(input) starts what the registered contract describes.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
