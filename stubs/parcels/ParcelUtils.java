// Stand-in for the parcel helper of AIDL-generated code: writes an optional Parcelable behind a presence flag.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
