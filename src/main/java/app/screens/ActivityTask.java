package app.screens;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callbacks.DispatchCallback;
import app.gallery.StatusAdapter;
import app.gallery2.StatusStorage;
import app.persistence.EventStorage;
import app.scheduling.RetryTask;
import app.scheduling.UploadRunner;
import app.synchronization.CriticalSectionGuard;
import app.synchronization.GuardException;
import app.transport.TransportInfo;

import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.R;


import java.util.ArrayList;
import java.util.Objects;

/**
 * Runnable whose fields mean different things per mode. Mode 0 builds and attaches the Home list
 * adapter and must run on the UI thread. Mode 1 forwards the fields to y_2.i. Any other mode makes
 * one upload attempt for an UploadRunner.
 */
public final class ActivityTask implements Runnable {
    public final int mode;
    public final Object host;
    public final Object payload;
    public final Object text;
    public final int position;

    /**
     * Always mode 0. The variant goes into position and is checked again before the adapter is
     * attached.
     */
    public ActivityTask(Home home, ArrayList categories, String firstStatus, int variant) {
        this.mode = 0;
        this.host = home;
        this.payload = categories;
        this.text = firstStatus;
        this.position = variant;
    }

    public ActivityTask(Object host, Object payload, int position, Object text, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
        this.position = position;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ArrayList categories = (ArrayList) this.payload;
                String firstStatus = (String) this.text;
                Home home = (Home) this.host;
                try {
                    ((TextView) home.findViewById(R.id.type_status_saver)).setVisibility(
                            StatusStorage.getInstance().scopedStorage ? View.VISIBLE : View.GONE);

                    // A new adapter replaces any earlier one on every mode 0 run.
                    home.contentAdapter = new StatusAdapter(
                            home,
                            categories,
                            firstStatus,
                            home.itemList
                    );

                    // ✅ Native Ad
                    if (home.adManager.nativeAd != null)
                        home.contentAdapter.nativeAd = home.adManager.nativeAd;

                    if (home.adManager.levelPlayAd != null)
                        home.contentAdapter.levelPlayAd = home.adManager.levelPlayAd;

                    if (home.adManager.getView() != null)
                        home.contentAdapter.Vrecyclerview = home.adManager.getView();

                    home.contentAdapter.mCount = home.maxRetries;

                    // Two columns, with SpanLookup mode 0 deciding which positions span both.
                    GridLayoutManager layout = new GridLayoutManager(2);
                    layout.K = new SpanLookup(0);

                    home.recyclerView.setVisibility(View.VISIBLE);
                    home.loadingBar.setVisibility(View.GONE);
                    home.splashImage.setVisibility(View.GONE);
                    home.recyclerView.setLayoutManager(layout);

                    // The adapter is attached only if the variant is still the one HomeLoadTask
                    // built the list for.
                    if (home.getAppVariant() == this.position) {

                        if (home.isFetching) {
                            home.contentAdapter.Vrecyclerview = home.adManager.getView();
                        }

                        home.recyclerView.setAdapter(home.contentAdapter);
                    }

                } catch (Exception e) {
                    // Layout errors leave the screen as it is.
                } finally {
                    // Set even when building failed, since finally runs on every path.
                    home.isActive = true;
                }
                break;
            default:
                TransportInfo transportContext = (TransportInfo) this.payload;
                final int attempt = this.position;
                Runnable runnable = (Runnable) this.text;

                final UploadRunner uploader = (UploadRunner) this.host;
                final CriticalSectionGuard guard = uploader.guard;
                try {
                    EventStorage store = uploader.eventStore;
                    // A null store fails here with an exception other than GuardException, which
                    // is not rescheduled. The finally block still runs.
                    Objects.requireNonNull(store);
                    guard.runCriticalSection(new DispatchCallback(store, 12));

                    final NetworkInfo networkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // Without a connected network, the attempt is handed to RetryTask inside the
                    // guard instead of loading.
                    if (!(networkInfo != null && networkInfo.isConnected())) {
                        guard.runCriticalSection(new RetryTask(uploader, transportContext, attempt));
                    } else {
                        uploader.load(transportContext, attempt);
                    }
                } catch (GuardException unused) {
                    // When the guard fails, the same context is rescheduled with the attempt count
                    // raised by one.
                    uploader.workScheduler.schedule(transportContext, attempt + 1, false);
                } finally {
                    // runnable runs on every path, whether the attempt loaded, was handed off, was
                    // rescheduled or threw.
                    runnable.run();
                }
                break;
        }
    }
}
