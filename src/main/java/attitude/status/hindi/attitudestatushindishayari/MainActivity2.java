package attitude.status.hindi.attitudestatushindishayari;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only sets the activity_main3 layout; it holds no state or menu.
 */
public class MainActivity2 extends AppCompatActivity
{
    public MainActivity2()
    {
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main3);
    }
}
