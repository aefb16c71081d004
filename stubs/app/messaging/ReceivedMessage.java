// Stand-in for the Play services cloud-messaging message: the intent it arrived in.
package app.messaging;

import android.content.Intent;

public class ReceivedMessage {
    public Intent intent;
}
