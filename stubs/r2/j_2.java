// Stand-in for Google Play services: a failed API call, carrying its Status.
package r2;

import com.google.android.gms.common.api.Status;

public class j_2 extends Exception {
    public final Status status;

    public j_2(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }
}
