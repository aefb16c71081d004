/*
 * Sends custom-tabs service calls across a binder by writing each call into a request parcel and
 * reading the answer from a reply parcel. Every method follows the same sequence: obtain two
 * pooled parcels, write the interface token and the arguments, transact synchronously with flags
 * 0, check the reply for a remote exception, read an int result, then recycle both parcels. The
 * binder field is the only state the methods share, and asBinder exposes it.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsService;

/**
 * Client-side binder proxy. Each call writes the interface token first, then its arguments, in
 * exactly the order the receiving side reads them.
 */
public final class CustomTabsServiceProxy implements ICustomTabsService {

    /**
     * Must be set before any call, because every method transacts on it directly.
     */
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        // Returns the same binder the calls transact on, which is null until it is assigned.
        return binder;
    }

    public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
        // parcelTmp carries the request and parcel receives the reply; both come from the
        // platform's Parcel pool.
        Parcel parcelTmp = Parcel.obtain();
        Parcel parcel = Parcel.obtain();
        try {
            parcelTmp.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            parcelTmp.writeStrongInterface(callback);
            // The transaction codes must match the codes the receiving side dispatches on.
            binder.transact(3, parcelTmp, parcel, 0);
            // Rethrows a failure reported by the remote side before any result is read.
            parcel.readException();

            // Any nonzero reply counts as true.
            return 0 != parcel.readInt();

        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            parcel.recycle();
            parcelTmp.recycle();
        }
    }

    public int sendMessage(ICustomTabsCallback callback, String message, Bundle bundle) throws RemoteException {
        Parcel parcelTmp = Parcel.obtain();
        Parcel parcel = Parcel.obtain();
        try {
            parcelTmp.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            parcelTmp.writeStrongInterface(callback);
            // A null message is written as the parcel's null-string marker, which the reader gets
            // back as null.
            parcelTmp.writeString(message);
            // The string is written before the Bundle; the reader must read them in this order.
            _Parcel.writeTypedObject(parcelTmp, bundle);
            binder.transact(8, parcelTmp, parcel, 0);
            parcel.readException();
            // Unlike the boolean calls, this returns the raw int from the reply unchanged, so
            // callers see the remote side's result code directly.
            return parcel.readInt();
        } finally {
            parcel.recycle();
            parcelTmp.recycle();
        }
    }

    public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri) throws RemoteException {
        Parcel parcelTmp = Parcel.obtain();
        Parcel parcel = Parcel.obtain();
        try {
            parcelTmp.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            parcelTmp.writeStrongInterface(callback);
            // The Uri follows the callback in the request, so the remote reader must take them in
            // that order.
            _Parcel.writeTypedObject(parcelTmp, uri);
            binder.transact(7 , parcelTmp, parcel, 0);
            parcel.readException();

            return 0 != parcel.readInt();

        } finally {
            parcel.recycle();
            parcelTmp.recycle();
        }
    }

    public boolean launchUrlWithExtras(
            ICustomTabsCallback callback,
            Uri uri,
            Bundle bundle) throws RemoteException {
        Parcel parcelTmp = Parcel.obtain();
        Parcel parcel = Parcel.obtain();
        try {
            parcelTmp.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            parcelTmp.writeStrongInterface(callback);
            _Parcel.writeTypedObject(parcelTmp, uri);
            // The Bundle of extras is written after the Uri, in the order the receiving side reads
            // for this transaction.
            _Parcel.writeTypedObject(parcelTmp, bundle);
            binder.transact(11, parcelTmp, parcel, 0);
            parcel.readException();

            return 0 != parcel.readInt();

        } finally {
            parcel.recycle();
            parcelTmp.recycle();
        }
    }

    public boolean warmup() throws RemoteException {
        Parcel parcelTmp = Parcel.obtain();
        Parcel parcel = Parcel.obtain();
        try {
            parcelTmp.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            // A long 0 is the only argument written after the token.
            parcelTmp.writeLong(0);
            // No callback is written here, so only the token and the long travel in the request.
            binder.transact(2, parcelTmp, parcel, 0);
            parcel.readException();
            return 0 != parcel.readInt();
        } finally {
            parcel.recycle();
            parcelTmp.recycle();
        }
    }
}
