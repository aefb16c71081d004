/*
 * Runs one deferred step chosen by kind on a stored target, which is cast to the type that kind
 * expects, so a wrong target type throws ClassCastException. Kind 8 updates a progress bar and
 * re-posts itself every 200 ms while the download thread lives. Kind 9 saves a bitmap on the
 * calling thread and then reports back through runOnUiThread. Kinds 11 and 12 wire up screens
 * whose buttons later start more work, for example a save thread in the viewer.
 */
package androidx.viewpager2.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import analytics.AppState;
import app.compat.MultiHandler;
import app.dialogs.AppUtils;
import app.dialogs.DialogInflateListener;
import app.dialogs.DialogReloadInflateListener;
import app.dialogs.FontDownloadDialog;
import app.gallery2.ImageFragment;
import app.gallery2.PopupMenuClickListener;
import app.gallery2.SaveStatusTask;
import app.gallery2.StatusDialogTask;
import app.gallery2.StatusLoaderTask;
import app.gallery2.StatusStorage;
import app.gallery2.VideoFragment;
import holder.DialogHolder;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.SavedStatus;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Deferred steps that keep one object (target), chosen by kind:
 * 7 drawer peek (not used by this app), 8 font download progress, 9 saving the editor picture,
 * 10 empty saved-status list, 11 status saver start-up, 12 status viewer start-up.
 */
public final class DeferredStep implements Runnable {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int kind;
    public final Object target;

    public DeferredStep(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                FontDownloadDialog dialog = (FontDownloadDialog) this.target;
                if (dialog.progressBar != null) {
                    // progressValue is read from the dialog on each tick, so the bar shows
                    // whatever the download thread last wrote there.
                    dialog.progressBar.setProgress(dialog.progressValue);
                }
                if (dialog.downloadThread != null && dialog.downloadThread.isAlive()) {
                    // Re-posting the same runnable makes a loop that stops by itself once the
                    // thread has ended, after one last progress update.
                    dialog.handler.postDelayed(this, 200);
                }
                break;
            }
            case 9:
                saveEditorPicture((DialogReloadInflateListener) this.target);
                break;
            case 10: {
                SavedStatus activity = ((StatusLoaderTask) this.target).activity;
                // The loader may finish after the screen has started closing; the check keeps this
                // step from touching the views of a finishing activity.
                if (!activity.isFinishing()) {
                    activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
                    AppUtils.showToast(activity, activity.getString(R.string.text_no_saved_status_available), false);
                }
                break;
            }
            case 11:
                startStatusSaver((StatusSaverActivity) this.target);
                break;
            case 12:
                startStatusViewer((StatusSaverView) this.target);
                break;
            default:
                // 7: DrawerLayout's edge peek; the drawers of this app open and close without it.
                break;
        }
    }

    /**
     * Runs on its own thread. The private choice stores the picture among the app's creations
     * (Pictures/*.jpg, listed by LikedSaved), the other one puts it into the phone's gallery.
     */
    private static void saveEditorPicture(DialogReloadInflateListener listener) {
        DialogHolder holder = listener.dialogState;
        Activity activity = (Activity) holder.activity;
        Bitmap picture = (Bitmap) holder.picture;
        // showLoadingText picks the destination: true means the phone's gallery, false means the
        // app's own Pictures folder.
        boolean toGallery = listener.showLoadingText;
        boolean saved;
        try {
            // Any IOException or RuntimeException from either save counts as a failed save, so the
            // thread reports an error instead of dying.
            saved = toGallery ? AppUtils.saveBitmapToGallery(activity, picture) : saveToApp(activity, picture);
        } catch (IOException | RuntimeException e) {
            saved = false;
        }
        // If the thread was interrupted, the method returns before the save is recorded or the UI
        // is touched.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (saved) {
            // Only a successful save is recorded.
            AppUtils.recordImageSave(activity);
        }
        // The lambda needs an effectively final copy of the result.
        final boolean done = saved;
        activity.runOnUiThread(() -> {
            Dialog dialog = (Dialog) holder.dialog;
            // The screen may have changed while the save ran; a finishing activity, or a missing
            // or closed dialog, means nothing is shown.
            if (activity.isFinishing() || dialog == null || !dialog.isShowing()) {
                return;
            }
            // Failure always gives the error text; success gives the gallery text or the
            // app-folder text, depending on toGallery.
            String message = activity.getString(!done ? R.string.image_saving_error
                    : toGallery ? R.string.saved_to_gallery : R.string.succesfully_download_image);
            TextView text = dialog.findViewById(R.id.text_view);
            if (text != null) {
                text.setText(message);
            }
            AppUtils.showToast(activity, message, false);
            View content = dialog.findViewById(android.R.id.content);
            // Only a successful save to the app folder, whose dialog content has the share views,
            // gets the follow-up panel; every other outcome closes the dialog.
            if (done && !toGallery && content != null && content.findViewById(R.id.want_to_share_views) != null) {
                // Offers the way to the saved pictures.
                new DialogInflateListener(holder, 1).onInflate(null, content);
            } else {
                holder.dismiss();
            }
        });
    }

    private static boolean saveToApp(Activity activity, Bitmap picture) throws IOException {
        // getExternalFilesDir can return null when external storage is not available; a folder
        // that is missing and cannot be created also makes the save fail.
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null || (!folder.exists() && !folder.mkdirs())) {
            return false;
        }
        // The file is named by System.currentTimeMillis with a .jpg suffix, and try-with-resources
        // closes the stream even if compress throws.
        try (OutputStream out = new FileOutputStream(new File(folder, System.currentTimeMillis() + ".jpg"))) {
            // Quality 100 is the highest JPEG setting; a false return from compress makes the save
            // count as failed.
            return picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** The source label and its popup, the tab bar, the first tab and the ad. */
    private void startStatusSaver(StatusSaverActivity activity) {
        // A screen that is already closing is left as it is.
        if (activity.isFinishing()) {
            return;
        }
        // The label shows the business source when businessSelected is set; otherwise
        // useCustomTitle picks the longer or the shorter label.
        activity.emptyView.setText(StatusStorage.getInstance().businessSelected ? "WA Business"
                : AppState.useCustomTitle ? "WhatsApp" : "WA");
        // The popup listener gets this step itself as its argument.
        activity.emptyView.setOnClickListener(new PopupMenuClickListener(this));
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        if (tabs != null) {
            // The menu is inflated only while it is empty, so running this a second time adds no
            // duplicate tabs.
            if (tabs.getMenu().size() == 0) {
                activity.getMenuInflater().inflate(R.menu.status_saver_tabs, tabs.getMenu());
            }
            // The tab listener is a MultiHandler of kind 11 bound to the activity.
            tabs.setOnItemSelectedListener(new MultiHandler(activity, 11));
        }
        // Shows the current tab first, then reports code 16 to the activity with no intent.
        activity.showCurrentFragment();
        activity.onResult(16, null);
    }

    /** Shows the status from the "path" extra and wires its save buttons. */
    private static void startStatusViewer(StatusSaverView view) {
        String path = view.getIntent().getStringExtra("path");
        // A closing screen or a missing path ends the viewer at once, before any layout is set.
        if (view.isFinishing() || path == null) {
            view.finish();
            return;
        }
        view.setContentView(R.layout.activity_status_saver_view);
        view.filePath = path;
        // The suffix check ignores case, so a path ending in .MP4 also opens the video page; every
        // other path opens the image page.
        view.isVideo = path.toLowerCase().endsWith(".mp4");
        Fragment page = view.isVideo ? new VideoFragment() : new ImageFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        page.setArguments(args);
        // The record is built directly and committed with commitInternal(false), the same path
        // commit() takes, so it throws if the activity's state was already saved.
        BackStackRecord transaction = new BackStackRecord(view.getSupportFragmentManager());
        transaction.replace(R.id.container, page);
        transaction.commitInternal(false);
        // Save copies the status into the app's saved statuses; the other button puts it into
        // the gallery and shares it.
        view.findViewById(R.id.save_button).setOnClickListener(v -> saveStatus(view, 0));
        // Both buttons share saveStatus; only the action code differs.
        view.findViewById(R.id.share_button).setOnClickListener(v -> saveStatus(view, 1));
    }

    private static void saveStatus(StatusSaverView view, int action) {
        // Only the gallery action on API levels below 29 needs the legacy write permission;
        // without it, StatusDialogTask kind 1 runs instead and no save starts.
        if (action == 1 && Build.VERSION.SDK_INT < 29 && view.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            new StatusDialogTask(view, 1).run();
            return;
        }
        // While a save thread is still alive, a further tap does nothing, so only one save runs at
        // a time.
        if (view.saveThread != null && view.saveThread.isAlive()) {
            return;
        }
        // The loading dialog goes up before the thread starts, so it is already showing when the
        // task begins.
        view.showLoadingDialog();
        // SaveStatusTask gets the path stored by startStatusViewer and the action, 0 to save or 1
        // for gallery and share.
        view.saveThread = new Thread(new SaveStatusTask(view, view.filePath, action));
        view.saveThread.start();
    }
}
