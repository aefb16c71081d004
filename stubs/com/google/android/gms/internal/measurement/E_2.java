// Stand-in for a merged Play services holder (no single real name): the datatransport backend-factory lookup, a Messenger over a binder (nothing is sent through it), or Remote Config personalization's logged choice ids and analytics connector.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class E_2 {
    public Object loggedChoiceIds;
    public Object analyticsConnector;

    public E_2(Context context, int kind) {
    }

    public E_2(IBinder binder) throws RemoteException {
    }

    /** The factory for a backend name; only the Clearcut backend ("cct") is known. */
    public CctBackendFactory getBackendFactory(String backendName) {
        return "cct".equals(backendName) ? new CctBackendFactory() : null;
    }
}
