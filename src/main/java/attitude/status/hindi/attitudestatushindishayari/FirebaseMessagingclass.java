/*
 * Handles incoming push messages for the app. Only notification payloads that carry a body are
 * used. The body is saved to shared preferences as the current status, and a TaskRunner with the
 * title and body is posted to the main thread. onDestroy interrupts any worker thread the service
 * holds.
 */
package attitude.status.hindi.attitudestatushindishayari;

import analytics.AppState;

import android.os.Handler;
import android.os.Looper;

import app.screens.TaskRunner;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingclass extends FirebaseMessagingService {
   public static final int DEFAULT_VALUE = 0;
   public Thread workerThread;

   @Override
   public final void onDestroy() {
      super.onDestroy();
      Thread thread = this.workerThread;
      if (thread != null) {
         thread.interrupt();
         this.workerThread = null;
      }
   }

   @Override
   public final void onMessageReceived(RemoteMessage message) {
      // Data-only messages have no notification and are ignored. A missing title becomes an empty
      // string, but a missing body drops the message before anything is stored.
      if (message.getNotification() != null) {
         if (message.getNotification().getBody() == null) {
            return;
         }

         String body = message.getNotification().getBody();
         String title = "";
         if (message.getNotification().getTitle() != null) {
            title = message.getNotification().getTitle();
         }

         AppState.getPreferences(this.getApplicationContext()).edit().putString("current_status", body).apply();
         (new Handler(Looper.getMainLooper())).post(new TaskRunner(this, title, body, 1));
      }
   }
}
