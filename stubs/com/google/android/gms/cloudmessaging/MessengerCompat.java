// Stand-in for the cloud-messaging MessengerCompat: a Messenger over the service's binder (nothing is sent through it).
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.RemoteException;

public final class MessengerCompat {
    /**
     * The binder is ignored and nothing is kept.
     */
    public MessengerCompat(IBinder binder) throws RemoteException {
    }
}
