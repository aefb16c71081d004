// Stand-in for the Play services cloud-messaging message: the intent it arrived in.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public class CloudMessage {
    public Intent intent;
}
