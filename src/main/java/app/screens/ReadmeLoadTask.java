/*
 * Loads the readme_pages string array off the UI thread and hands it to onPostExecute, which fills
 * the ReadMe page once loading ends.
 */
package app.screens;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.ReadMe;

/** Reads the read-me pages off the main thread, then puts one page each into the pager and hides the spinner. */
public final class ReadmeLoadTask extends AsyncTask<Void, Void, String[]> {
    public final ReadMe page;

    public ReadmeLoadTask(ReadMe page) {
        this.page = page;
    }

    @Override
    protected final String[] doInBackground(Void... params) {
        return this.page.getResources().getStringArray(R.array.readme_pages);
    }

    @Override
    protected final void onPostExecute(String[] pages) {
        // A finishing page may have lost its views, so nothing is touched.
        if (this.page.isFinishing()) {
            return;
        }
        // The pager is looked up here and stored on the page, so page.viewPager stays unset until
        // this runs.
        this.page.viewPager = this.page.findViewById(R.id.viewPager);
        for (String text : pages) {
            TextView view = new TextView(this.page);
            view.setText(text);
            // setPadding takes pixels, so the 48 on each side does not scale with screen density.
            view.setPadding(48, 48, 48, 48);
            this.page.viewPager.addView(view);
        }
        this.page.progressBar.setVisibility(View.GONE);
    }
}
