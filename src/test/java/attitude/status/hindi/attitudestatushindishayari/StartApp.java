/*
 * A manual runner rather than a test: it resolves the package's launch intent, starts the launcher
 * activity twice, and runs each start for a while before printing its class, title and every
 * visible text. Both starts share one Robolectric application, so whatever the first start stores
 * is seen by the second.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start (README): launches the manifest's launcher activity and prints its screen. Not part of the test run. */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the activity marked as launcher in
        // the manifest is the one that gets started.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The component's class name is loaded and narrowed to Activity, so that buildActivity
        // accepts it.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The first start shows the first-run screen, the second the list.
        for (int start = 1; start <= 2; start++) {
            // The same launch intent is reused for both starts.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // 15 s of the main looper, in steps that leave the app's own threads time to post their work.
            for (int step = 0; step < 30; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // idleFor only moves the looper's fake clock. This real sleep lets background
                // threads run and post their results before the next step.
                Thread.sleep(100);
            }
            System.out.println("== start " + start + ": " + activity.getClass().getName());
            System.out.println("== title: " + activity.getTitle());
            // Each visible text in the window is printed on its own indented line.
            TestSupport.texts(activity.getWindow().getDecorView()).forEach(text -> System.out.println("  " + text));
        }
    }
}
