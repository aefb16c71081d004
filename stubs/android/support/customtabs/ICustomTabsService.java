// Stand-in for AndroidX Browser's ICustomTabsService binder interface, which the custom-tabs proxy implements, with the _Parcel helper of its AIDL-generated code.
package android.support.customtabs;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public interface ICustomTabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    class _Parcel {
        /** Writes an optional Parcelable behind a presence flag. */
        public static void writeTypedObject(Parcel parcel, Parcelable value) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                value.writeToParcel(parcel, 0);
            }
        }
    }
}
