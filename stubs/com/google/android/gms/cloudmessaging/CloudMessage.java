// Stand-in for Play services cloud messaging's CloudMessage: the intent it arrived in.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public class CloudMessage {
    public Intent intent;
}
