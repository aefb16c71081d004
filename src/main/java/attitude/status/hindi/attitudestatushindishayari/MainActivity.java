/*
 * Shows the activity_main layout and does nothing else.
 */
package attitude.status.hindi.attitudestatushindishayari;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity
{
    public MainActivity()
    {
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
    }
}
