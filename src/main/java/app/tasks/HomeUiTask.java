/*
 * Puts Home's existing contentAdapter on its RecyclerView under a two-column grid, then hides the
 * loading bar and splash image and marks Home active.
 */
package app.tasks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.screens.SpanLookup;

import attitude.status.hindi.attitudestatushindishayari.Home;

/**
 * Kind 2: Home was laid out again while its list adapter already exists, so the adapter is put
 * back on the new list instead of being rebuilt. A stale run (an older start time) does nothing.
 */
public final class HomeUiTask implements Runnable {
    public final Home home;
    public final long startTime;

    public HomeUiTask(Home home, long startTime, int kind) {
        this.home = home;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        Home home = this.home;
        // For example, a task made with startTime 5 returns at once once Home.startTime has moved
        // to 7.
        if (this.startTime != home.startTime || home.isFinishing()) {
            return;
        }
        GridLayoutManager layout = new GridLayoutManager(2);
        // SpanLookup(0) sets how many of the two columns each row takes.
        layout.mSpanSizeLookup = new SpanLookup(0);
        home.recyclerView.setLayoutManager(layout);
        home.recyclerView.setAdapter(home.contentAdapter);
        home.recyclerView.setVisibility(View.VISIBLE);
        home.loadingBar.setVisibility(View.GONE);
        home.splashImage.setVisibility(View.GONE);
        // isActive is set last, only after the list is visible.
        home.isActive = true;
    }
}
