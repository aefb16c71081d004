/*
 * Shows the activity_other__apps layout and nothing more.
 */
package attitude.status.hindi.attitudestatushindishayari;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Other_Apps extends AppCompatActivity
{
    public Other_Apps()
    {
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_other__apps);
    }
}
