/*
 * Runs one of three jobs picked by the action code: copy a status into a "saved status" folder
 * under the app's external files directory, write it to the shared gallery through StatusStorage,
 * or show the path string as a toast. The two save jobs post their outcome back with
 * runOnUiThread. Each posts a progress-dialog hide through StatusDialogTask, and either a
 * UiUpdateTask or a new SaveStatusTask with action 2 whose path is the message to show. The same
 * class thus serves both as the worker and as the toast it posts.
 */
package app.gallery2;

import app.tasks.UiUpdateTask;
import analytics.AppState;
import app.screens.InterstitialManager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Save status video/image
 */
public final class SaveStatusTask implements Runnable {

    /**
     * Status gallery viewer
     */
    public final StatusSaverView view;

    /**
     * Media file path, or the message to show as a toast
     */
    public final String path;

    /**
     * Selects the job in run: 0 and 1 save, and any other value, such as the 2 used below, only
     * shows a toast.
     */
    public final int action;

    /**
     * Create Save Status Task
     *
     * @param view {@link StatusSaverView}
     * @param path {@link String}
     * @param action 0 saves to the app folder, 1 saves to the gallery, otherwise shows a toast
     */
    public SaveStatusTask(StatusSaverView view, String path, int action) {
        this.view = view;
        this.path = path;
        this.action = action;
    }


    @Override
     public final void run() {
        switch (action) {
            case 0:
                saveToApp();
                break;
            case 1:
                saveToGallery();
                break;

            default:
                showToast();
                break;
        }

    }


    /**
     * Copies the status into the app folder and reports success or failure; every failure is
     * caught, so the result becomes false rather than an exception.
     */
    private void saveToApp(){
        boolean result = false;
        try {
            //wait for activity to load if not loaded
            //this task runs in different thread
            //so we will wait for activity to be fully loaded
            Thread.sleep(1000);
        } catch (InterruptedException ignored) {
        }

        // Content URIs come from the scoped document tree; plain paths come from the legacy status
        // folders.
        if (path.startsWith("content://")){
            Log.d("StatusSaverViewL", "path is uri");
            try {
                Log.d("saveapplog", "save to app");
                // The display name from the provider becomes the target file name, so an existing
                // file with that name is overwritten.
                String fileName = StatusStorage.getFileName(view, Uri.parse(path));

                InputStream in = view.getContentResolver().openInputStream(Uri.parse(path));

                File actualFileDir = new File(view.getExternalFilesDir(null), "saved status");
                if (!actualFileDir.exists()) {
                    actualFileDir.mkdirs();
                }
                File actualFile = new File(view.getExternalFilesDir(null), "saved status/" + fileName);
                // try-with-resources closes both streams even when the copy throws; a null stream
                // from the resolver leaves result false.
                try (in; OutputStream out = new FileOutputStream(actualFile)) {
                    if (in != null) {
                        byte[] buf = new byte[1024];
                        int len;
                        // read returns -1 only at end of stream, so the loop copies every byte in
                        // 1024-byte chunks.
                        while ((len = in.read(buf)) > -1) {
                            out.write(buf, 0, len);
                        }
                        result = true;
                        Log.d("saveapplog", "saved");

                    }
                }
            }catch (Exception ex){
                result = false;
                Log.d("saveapplog", "error" + ex.toString());
            }

            if (!InterstitialManager.getInstance().canShowAd()){
            }
        }else {
            Log.d("StatusSaverViewL", "path is not uri");
            // Only an .mp4 ending is treated as video and copied byte for byte; any other file is
            // decoded as an image.
            boolean isVideo = path.endsWith(".mp4");
            if (isVideo) {
                try {
                    Log.d("saveapplog", "save to app File. path=" + path);

                    InputStream in = new FileInputStream(path);

                    File actualFileDir = new File(view.getExternalFilesDir(null), "saved status");
                    if (!actualFileDir.exists()) {
                        actualFileDir.mkdirs();
                    }
                    // Keeps the source file name, e.g. a path ending in abc.mp4 is copied to saved
                    // status/abc.mp4.
                    File actualFile = new File(actualFileDir.getPath() + "/" + new File(path).getName());
                    try (in; OutputStream out = new FileOutputStream(actualFile)) {
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = in.read(buf)) > -1) {
                            out.write(buf, 0, len);
                        }
                    }
                    result = true;
                    Log.d("saveapplog", "saved");
                } catch (Exception ex) {
                    result = false;
                    Log.d("saveapplog", "error" + ex.toString());
                }

            } else {
                // decodeFile returns null for an unreadable image, which makes compress throw
                // inside the try and sets result to false.
                Bitmap bitmapFile = BitmapFactory.decodeFile(path);

                try {
                    // Images are re-encoded as JPEG at quality 100 under a millisecond-timestamp
                    // name, so the source name is not kept.
                    String fileTitle = System.currentTimeMillis() + ".jpg";
                    File actualFileDir = new File(view.getExternalFilesDir(null), "saved status");
                    if (!actualFileDir.exists()) {
                        actualFileDir.mkdirs();
                    }
                    File actualFile = new File(view.getExternalFilesDir(null), "saved status/" + fileTitle);
                    try (OutputStream fos = new FileOutputStream(actualFile)) {
                        bitmapFile.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    }
                    result = true;
                    Log.d("saveapplog", "saved");
                } catch (Exception ex) {
                    result = false;
                    Log.d("saveapplog", "error" + ex.toString());
                }
            }
        }
        Log.d("StatusSaverViewL", "resul success: " + result);


        // Both UI updates are posted after every branch, so the dialog hides and the result is
        // reported whether the save worked or not.
        view.runOnUiThread(new StatusDialogTask(view, StatusDialogTask.HIDE_PROGRESS_DIALOG));

        view.runOnUiThread(new UiUpdateTask(this, result, 7));

    }




    /**
     * Write video/image into gallery
     */
    private void saveToGallery(){
        try {
            // view.isVideo selects the video branch, where path is passed as a content-URI string.
            // Otherwise the image comes from the content URI or the file. In the last branch
            // view.isVideo is false.
            if (view.isVideo ? StatusStorage.saveToGallery(null,path,view,true) : path.startsWith("content://") ?  StatusStorage.saveToGallery(MediaStore.Images.Media.getBitmap(view.getContentResolver(), Uri.parse(path)), null, view, false) : StatusStorage.saveToGallery(BitmapFactory.decodeFile(path),null,view, view.isVideo))
            {
                AppState.logEvent(view.getApplicationContext(), "statsSvGalrySuces");
                final String message = view.getString(R.string.saved_to_gallery);
                // Action 2 falls through to showToast, which shows this message, so the toast runs
                // on the UI thread.
                view.runOnUiThread(new SaveStatusTask(view, message, 2));
                // When an ad may be shown, sharing waits until the loading dialog's callback runs;
                // otherwise sharing is posted at once.
                if (InterstitialManager.getInstance().canShowAd()) {
                    view.runOnUiThread(
                            () -> InterstitialManager.getInstance().showLoadingDialog(view,
                                    () ->{
                                        view.performShare();
                                        view.runOnUiThread(new StatusDialogTask(view, StatusDialogTask.HIDE_PROGRESS_DIALOG));
                                    })
                    );

                }
                else view.runOnUiThread(view::performShare);
            } else {

                AppState.logEvent(view.getApplicationContext(),"statsSvGalryErr");
                final String  message = view.getString(R.string.error_message);
                view.runOnUiThread(new SaveStatusTask(view, message, 2));
            }
            view.runOnUiThread(new StatusDialogTask(view, StatusDialogTask.HIDE_PROGRESS_DIALOG));
        }catch (Exception ex){
            AppState.logEvent(view.getApplicationContext(),"stsSvGlryCatchEr");
            final String  message = view.getString(R.string.error_message);
            view.runOnUiThread(new SaveStatusTask(view, message, 2));
        }

        // Posted again after the catch so the dialog also hides when an exception skipped the
        // earlier hide; hideProgressDialog checks isShowing, so repeated hides do nothing.
        view.runOnUiThread(new StatusDialogTask(view, StatusDialogTask.HIDE_PROGRESS_DIALOG));

    }






    /**
     * Show the message as a toast
     */
    private void showToast(){
        Toast.makeText(view.getApplicationContext(), path, Toast.LENGTH_SHORT).show();
    }


}
