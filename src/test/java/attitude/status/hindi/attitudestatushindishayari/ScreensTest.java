package attitude.status.hindi.attitudestatushindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens that nothing in the app opens: each starts with the intent its code reads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
    @Test
    public void mainActivity2ShowsItsPinnedLayout()
    {
        Activity activity = Robolectric.setupActivity(MainActivity2.class);
        assertEquals("activity_main3", activity.getResources().getResourceEntryName(2131558435));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
