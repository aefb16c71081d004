// Stand-in for Google Play services: a failed API call, its Status in the message.
package r2;

import com.google.android.gms.common.api.Status;

public class j_2 extends Exception {
    public j_2(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
    }
}
