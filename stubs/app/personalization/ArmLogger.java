// Stand-in for Firebase Remote Config personalization: its state (logged choice ids in b, the analytics provider in c).
package app.personalization;

import com.google.android.gms.internal.measurement.E_2;

public class ArmLogger {
    public E_2 state;
}
