/*
 * Shows a thank-you message in the bundled ecmedium font and posts a TaskDispatcher to a Handler
 * to run one second later; pressing back removes that pending task and finishes at once.
 */
package attitude.status.hindi.attitudestatushindishayari;

import app.task.TaskDispatcher;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Thanks extends AppCompatActivity {
    public TaskDispatcher finishTask;
    public Handler handler;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Removing the posted task keeps it from running after the activity has already finished
        // through back.
        if (handler != null) {
            handler.removeCallbacks(finishTask);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_thanks);
        TextView tvThanks = findViewById(R.id.tvThanks);
        tvThanks.setTypeface(Typeface.createFromAsset(getAssets(), "ecmedium.ttf"));
        handler = new Handler();
        finishTask = new TaskDispatcher(this, 25);
        handler.postDelayed(finishTask, 1000L);
    }
}
