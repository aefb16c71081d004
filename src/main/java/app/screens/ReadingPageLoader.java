/*
 * Loads the status texts for the reading page and attaches them to its list. Mode 1 runs off the
 * UI thread: it marks the page as used, then reads a JSON asset chosen by the intent's "pos" and
 * "shayari" extras. It shuffles the captions in two blocks, builds a MediaAdapter or a FeedAdapter
 * depending on AppUtils.readingColorEnabled, and posts a kind-2 TaskRunner to the main looper to
 * finish setup. If the adapter already exists, it instead posts a new loader in mode 2 or 3, which
 * only shows that adapter.
 */
package app.screens;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AppState;
import app.dialogs.AppUtils;
import app.gallery.FeedAdapter;
import app.gallery.MediaAdapter;
import app.model.StatusItem;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.ReadingPage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Mode selects the step: 0 clears page.loading, 1 builds adapters on the calling thread, 2 shows
 * the MediaAdapter held in page.colorAdapter, and any other value shows the FeedAdapter.
 */
public final class ReadingPageLoader implements Runnable {
    public final int mode;
    public final ReadingPage page;
    public ReadingPageLoader(ReadingPage owner, int mode) {
        this.mode = mode;
        this.page = owner;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                page.loading = false;
                return;
            case 1:
                buildAdapters();
                return;
            case 2:
                page.progressBar.setVisibility(View.GONE);
                page.recyclerView.setVisibility(View.VISIBLE);
                page.recyclerView.setAdapter(page.colorAdapter);
                return;
            default:
                page.progressBar.setVisibility(View.GONE);
                page.recyclerView.setVisibility(View.VISIBLE);
                page.recyclerView.setAdapter(page.adapter);
                return;
        }
    }
    private void buildAdapters() {
        int pageId, catId;
        // The "used" preference is written once per process, and readingPageUsed stays true
        // afterwards.
        if (!AppUtils.readingPageUsed) {
            AppUtils.readingPageUsed = true;
            AppState.getPreferences(page.getApplicationContext())
                    .edit().putBoolean("used", true).apply();
        }
        // If the adapter for the current readingColorEnabled mode already exists, wait 500 ms and just show
        // it on the UI thread. The sleep blocks, so mode 1 must not run on the main thread.
        if (AppUtils.readingColorEnabled ? page.colorAdapter != null
                : page.adapter != null) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ignored) {
            }
            int modeValue = AppUtils.readingColorEnabled ? 2 : 3;
            page.runOnUiThread(new ReadingPageLoader(
                    page, modeValue));
            return;
        }
        // A missing "pos" defaults to 100 and a missing "shayari" to 101. Any pageId of 8 or more
        // takes the category branch, where catId must index assetPrefixes, that is 0 to 14.
        pageId = page.getIntent().getIntExtra("pos", 100);
        catId  = page.getIntent().getIntExtra("shayari", 101);
        ArrayList<StatusItem> dataSet = new ArrayList<>();
        ArrayList<String> captions    = new ArrayList<>();
        // TaskRunner kind 2 reads page.recyclerView later, so the lookup has to happen before that
        // task is posted.
        page.recyclerView = (RecyclerView) page.findViewById(R.id.rvShayari);
        // starts and ends pair by pageId as a half-open range into allhindi.json. For example,
        // pageId 2 reads entries 392 to 478, which is 87 statuses.
        int[] starts = {0,    1326, 392, 589, 699, 186, 789, 302};
        int[] ends   = {1150, 1487, 479, 657, 785, 300, 900, 389};
        String[] assetPrefixes = {
                "attitude", "best", "bewafa", "dard",
                "dekhpagli", "dhokha", "dosti", "fb",
                "funny", "girls", "love", "mohabbat",
                "romantic", "royal", "whatsapp"
        };
        try {
            if (pageId < 8) {
                // The combined file stores each text under "status", while the category files use
                // "Uname".
                String raw = readAssetFile(
                        "allhindi.json");
                JSONArray allArr = new JSONArray(raw);
                for (int i = starts[pageId];
                     i < ends[pageId]; i++) {
                    String text = allArr.getJSONObject(i)
                            .getString("status");
                    dataSet.add(new StatusItem(text));
                    captions.add(text);
                }
            } else {
                String fileName = assetPrefixes[catId]
                        + ".json";
                String raw = readAssetFile(fileName);
                JSONArray catArr = new JSONArray(raw);
                for (int i = 0; i < catArr.length(); i++) {
                    String text = catArr.getJSONObject(i)
                            .getString("Uname");
                    dataSet.add(new StatusItem(text));
                    captions.add(text);
                }
            }
        } catch (IOException e) {
            // After a read failure the lists stay empty, and an adapter is still built and posted.
            e.printStackTrace();
        } catch (JSONException e) {
            // Malformed data keeps whatever entries were read before the error.
        }
        // Shuffle the first 50 entries among themselves, then the rest among themselves.
        if (captions.size() > 50) {
            // Each move removes at a random index below 50 and reinserts at a random index below
            // 50. The list size never changes, so no entry crosses the boundary at 50.
            Random rng = new Random();
            for (int i = 0; i < 50; i++) {
                int src = rng.nextInt(50);
                String moving = captions.get(src);
                captions.remove(src);
                captions.add(
                        rng.nextInt(50), moving);
            }
            // With 120 captions, tailSize is 70. The loop then runs 70 times, and every move stays
            // within indices 50 to 119.
            int tailSize = captions.size() - 50;
            for (int i = 50; i < captions.size(); i++) {
                int src = rng.nextInt(tailSize) + 50;
                String moving = captions.get(src);
                captions.remove(src);
                captions.add(
                        rng.nextInt(tailSize) + 50, moving);
            }
        }
        // The new adapter is stored on the page, so a later run in mode 1 finds it and takes the
        // early show-only path.
        if (AppUtils.readingColorEnabled) {
            String pageTitle = page.getIntent()
                    .getStringExtra("name");
            page.colorAdapter =
                    new MediaAdapter(page, captions, pageTitle);
        } else {
            page.getIntent().getStringExtra("name");
            page.adapter = new FeedAdapter(page, captions);
        }
        // Both adapters are handed over, and TaskRunner kind 2 picks one by reading
        // readingColorEnabled again.
        Handler mainHandler = new Handler(
                Looper.getMainLooper());
        mainHandler.post(new TaskRunner(
                page, page.colorAdapter, page.adapter, 2));
    }
    /**
     * Lines are joined without separators. That is harmless for JSON, where a line break outside a
     * string is only whitespace. Closing the reader also closes the asset stream.
     */
    private String readAssetFile(String name) throws IOException {
        InputStream stream = page.getAssets().open(name);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        }
    }
}
