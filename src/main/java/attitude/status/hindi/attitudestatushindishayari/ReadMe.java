/*
 * Shows the read-me layout, keeps a reference to its progress bar, and starts a ReadmeLoadTask
 * right away with no arguments; viewPager is not set here.
 */
package attitude.status.hindi.attitudestatushindishayari;

import app.screens.ReadmeLoadTask;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

public class ReadMe extends AppCompatActivity
{
    public ReadMe()
    {
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_read_me);
        progressBar = findViewById(R.id.dary);
        new ReadmeLoadTask(this).execute(new Void[0]);
    }

    public ProgressBar progressBar;
    public ViewPager viewPager;
}
