/*
 * Builds the quotes screen and its feed. Kind 0 runs on the UI thread: it sets the layout and
 * action bar, restarts the loader thread with kind 1, and starts an ad load. Kind 1 reads
 * quotes.json from assets, reorders and decorates the quotes, and gives each one a random pair of
 * theme values. It then stores a FeedAdapter on the page and posts a TaskDispatcher back to the UI
 * thread.
 */
package app.screens;

import android.util.Log;

import app.dialogs.AppUtils;
import app.dispatch.DispatchWrapper;
import app.gallery.FeedAdapter;
import model.QuoteItem;
import app.task.TaskDispatcher;
import attitude.status.hindi.attitudestatushindishayari.QuotesPage;
import attitude.status.hindi.attitudestatushindishayari.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuotesLoadTask implements Runnable {
    public final int kind;
    public final QuotesPage page;

    public QuotesLoadTask(QuotesPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 : {
                QuotesPage activity = this.page;
                // A finishing activity is left alone, so no thread or ad load starts after the
                // screen is closing.
                if(!activity.isFinishing()) {
                    activity.setContentView(R.layout.quotes);

                    if(activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        activity.getSupportActionBar().setTitle("Quotes");
                    }

                    // A loader thread that is still alive is interrupted before loaderThread is
                    // replaced with the new one.
                    if(activity.loaderThread != null && activity.loaderThread.isAlive()) {
                        activity.loaderThread.interrupt();
                    }

                    activity.loaderThread = new Thread(new QuotesLoadTask(activity, 1));
                    activity.loaderThread.start();

                    DispatchWrapper dispatchWrapper = new DispatchWrapper(this, 16);

                    activity.adManager.load(activity, dispatchWrapper, 2);
                }
                break;
            }
            default:
                QuotesPage activity =
                        page;
                ArrayList quotesList = new ArrayList<>();
                ArrayList statusItems = new ArrayList<>();
                // try-with-resources closes the reader whether parsing succeeds or throws.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("quotes.json")))) {
                    StringBuilder builder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    // The file must be a single JSON array of objects, each with a status string;
                    // a missing key throws JSONException.
                    JSONArray array = new JSONArray(builder.toString());
                    for(int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        quotesList.add(object.getString("status"));
                    }

                    // moves 100 random quotes to the front
                    Random random = new Random();
                    for(int i = 0; i < 100; i++) {
                        // nextInt(size - 1) yields a value from 0 to size - 2, so this step needs
                        // at least two quotes. For example, [a, b, c, d] with randPos 2 becomes
                        // [c, a, b, d].
                        int randPos = random.nextInt(quotesList.size() - 1);
                        String quote = (String) quotesList.get(randPos);
                        quotesList.remove(randPos);
                        quotesList.add(0, quote);
                    }

                    // Wraps the quote at position 1 between a fixed decorative line above and
                    // below it.
                    if(quotesList.size() > 1) {
                        String status = (String) quotesList.get(1);
                        quotesList.set(1, "\u2764\ufe0f\ud83c\udf39\ud83c\udf37\ud83d\udc90\ud83e\udd40\ud83c\udf3a\ud83c\udf3c\ud83c\udf3b\ud83c\udf41\n" + status + "\n\u2764\ufe0f\ud83c\udf39\ud83c\udf37\ud83d\udc90\ud83e\udd40\ud83c\udf3a\ud83c\udf3c\ud83c\udf3b\ud83c\udf41");
                    }


                    for(int i = 0; i < quotesList.size(); i++) {
                        // Element 0 is logged as the background and element 1 as the color, and
                        // both are passed to QuoteItem in that order.
                        int[] randomColor = AppUtils.pickRandomTheme(activity.getApplicationContext());
                        Log.d("bglog", "bg: " + randomColor[0] + " color: " + randomColor[1]);
                        statusItems.add(new QuoteItem((String) quotesList.get(i), randomColor[0], randomColor[1]));
                    }
                } catch (IOException | JSONException e) {

                }
                // If reading or parsing failed, statusItems is still empty here, because items are
                // added only after every quote is parsed, so the feed is built empty. The adapter
                // is stored and the UI task posted only when the package name equals this value.
                if(activity.getApplicationContext().getPackageName().equals("attitude.status.hindi.attitudestatushindishayari")) {
                    activity.adapter = new FeedAdapter(statusItems, activity);
                    activity.runOnUiThread(new TaskDispatcher(this, 23));

                }
        }
    }
}
