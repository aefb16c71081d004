package attitude.status.hindi.attitudestatushindishayari;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only sets a layout, referenced by numeric id rather than an R constant.
 */
public class MainActivity2 extends AppCompatActivity
{
    public MainActivity2()
    {
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2131558435);
    }
}
