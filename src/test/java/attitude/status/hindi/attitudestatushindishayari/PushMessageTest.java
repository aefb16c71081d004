/*
 * Drives the app's messaging service under Robolectric and checks what a push message leaves
 * behind: the body saved as current_status, one posted notification whose tap opens Home, and
 * Home's list with that text first. Each message test builds an intent, passes it through deliver
 * and then reads the preferences and notification manager captured in setUp. The second test skips
 * the service and starts Home with a data extra, which must override the status already stored for
 * today. A message with no notification body must leave both preferences and notifications
 * untouched.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.AppState;

/** A push message becomes today's status, a notification, and the top of Home's list. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest
{
    private Context app;
    private SharedPreferences prefs;
    private NotificationManager notifications;

    @Before
    public void setUp()
    {
        app = RuntimeEnvironment.getApplication();
        // The service writes into this same store, so reading current_status here sees what it
        // saved.
        prefs = AppState.getPreferences(app);
        notifications = app.getSystemService(NotificationManager.class);
    }

    @Test
    public void messageBecomesNotificationAndHomeShowsItOnTop()
    {
        deliver(new Intent().putExtra("gcm.notification.title", "New").putExtra("gcm.notification.body", "Pushed status"));
        assertEquals("Pushed status", prefs.getString("current_status", null));
        // The status is checked at once but the notification is waited for, because posting it
        // finishes later than the save.
        TestSupport.await("the notification", 100, () -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("attitude status", notification.getChannelId());
        assertEquals(R.drawable.notificationa, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // A non-null picture extra shows the notification was built with a picture.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        // The saved intent is the one wrapped in the PendingIntent, which is what a tap would
        // deliver.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Home.class.getName(), tap.getComponent().getClassName());
        assertEquals("Pushed status", tap.getStringExtra("status"));
        // Comparing the whole flags value means SINGLE_TOP must be the only flag; adding any other
        // flag would fail here.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, tap.getFlags());

        TestSupport.secondStart(true);
        // Home is started with the exact tap intent, so its status extra is what must put the
        // pushed text first.
        Home home = Robolectric.buildActivity(Home.class, tap).setup().get();
        assertEquals("Pushed status", TestSupport.texts(TestSupport.waitForList(home)).get(0));
    }

    /** A tap on a message that arrived in the background brings its data: it wins over the day's status. */
    @Test
    public void dataFromABackgroundMessageReplacesTheDaysStatus()
    {
        TestSupport.secondStart(true);
        // The date uses yyyy-MM-dd in the default locale so that last_date equals today and
        // "Earlier status" counts as the day's status; only then does the data extra's win mean
        // anything.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        prefs.edit().putString("last_date", today).putString("current_status", "Earlier status").commit();
        Home home = Robolectric.buildActivity(Home.class, new Intent(app, Home.class).putExtra("data", "Data status")).setup().get();
        assertEquals("Data status", TestSupport.texts(TestSupport.waitForList(home)).get(0));
        assertEquals("Data status", prefs.getString("current_status", null));
    }

    @Test
    public void dataOnlyAndBodilessMessagesDoNothing()
    {
        // A data-only message, then one with a title but no body; neither may save a status or
        // post anything.
        deliver(new Intent().putExtra("data", "Data status"));
        deliver(new Intent().putExtra("gcm.notification.title", "Title only"));
        // Queued work runs first, so a late post would already show in the count.
        TestSupport.idle();
        assertNull(prefs.getString("current_status", null));
        assertEquals(0, shadowOf(notifications).size());
    }

    private static void deliver(Intent message)
    {
        // FirebaseMessagingService handles intents with this action and reads the
        // gcm.notification.* extras as the notification payload.
        message.setAction("com.google.firebase.MESSAGING_EVENT");
        // create then startCommand with flags 0 and start id 1 runs the service's handling of this
        // one intent.
        Robolectric.buildService(FirebaseMessagingclass.class, message).create().startCommand(0, 1);
    }
}
