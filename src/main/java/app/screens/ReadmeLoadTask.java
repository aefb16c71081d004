package app.screens;

import android.os.AsyncTask;
import android.view.View;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.ReadMe;

/** Prepares the read-me screen off the main thread, then hides its spinner and shows the pager. */
public final class ReadmeLoadTask extends AsyncTask<Void, Void, Void> {
    public final ReadMe page;

    public ReadmeLoadTask(ReadMe page) {
        this.page = page;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        if (this.page.isFinishing()) {
            return;
        }
        this.page.viewPager = this.page.findViewById(R.id.viewPager);
        this.page.progressBar.setVisibility(View.GONE);
    }
}
