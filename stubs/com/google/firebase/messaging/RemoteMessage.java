// Stand-in for Firebase Cloud Messaging: a delivered message, read from the MESSAGING_EVENT intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

/** Extras: "gcm.notification.title" and "gcm.notification.body" make the notification (present when either is set). */
public final class RemoteMessage {
    static final String TITLE = "gcm.notification.title";
    static final String BODY = "gcm.notification.body";

    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public Notification getNotification() {
        if (!extras.containsKey(TITLE) && !extras.containsKey(BODY)) {
            return null;
        }
        return new Notification(extras.getString(TITLE), extras.getString(BODY));
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
