/*
 * Shows the settings layout and gives its RecyclerView a linear layout manager; no adapter is set
 * in this code, so the list has nothing to show from here alone.
 */
package attitude.status.hindi.attitudestatushindishayari;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Setting extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_fragment);
        RecyclerView recyclerView = findViewById(R.id.rview_1);
        // 1 = vertical orientation
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
    }

}
