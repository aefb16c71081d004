/*
 * Applies the end of a status load to Home: clears or installs the status files in the shared
 * contentAdapter, redraws position 0, then lowers threadStarted so another load may begin.
 */
package app.screens;

import attitude.status.hindi.attitudestatushindishayari.Home;

import app.gallery.PreviewAdapter;
import app.gallery.StatusAdapter;

/**
 * Posted to the UI thread by StartupLoader step 1. Mode 0 clears the status list. Any other mode
 * hands the loaded itemList to the adapter.
 */
public final class StatusListUpdater implements Runnable {
    public final StartupLoader parent;
    public final int mode;

    public StatusListUpdater(StartupLoader loader, int mode) {
        this.mode = mode;
        parent = loader;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Home target = parent.home;
                // Mode 0 drops itemList, so the adapter's files become null as well.
                target.itemList = null;
                StatusAdapter adapter = target.contentAdapter;
                if (adapter != null) {
                    // showNotAllowed is cleared on both paths whenever an adapter exists.
                    adapter.showNotAllowed = false;
                    adapter.files = null;
                    new PreviewAdapter(2, adapter.files, adapter.activity);
                    // Only position 0 is reported as changed, not the whole list.
                    target.contentAdapter.notifyItemChanged(0);
                }
                // threadStarted is reset even when there is no adapter, so another load can start.
                target.threadStarted = false;
                break;
            default:
                Home target2 = parent.home;
                StatusAdapter contentAdapter = target2.contentAdapter;
                if (contentAdapter != null) {
                    contentAdapter.showNotAllowed = false;
                    // The adapter keeps the same list reference as itemList, not a copy.
                    contentAdapter.files = target2.itemList;
                    // The PreviewAdapter is built from the new files but is not stored.
                    new PreviewAdapter(2, contentAdapter.files, contentAdapter.activity);
                    target2.contentAdapter.notifyItemChanged(0);
                }
                // This runs on every path, even when contentAdapter is null.
                target2.threadStarted = false;
                break;
        }
    }
}
