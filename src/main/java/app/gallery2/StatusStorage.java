/*
 * Finds media statuses from a messaging app and its business variant, and writes saved media to
 * the shared gallery. On Android versions above 10, statuses are listed through document-tree URIs
 * saved in shared preferences. Older versions list the .Statuses folders on external storage
 * directly, after a read-permission check. getAllStatuses merges both lists into at most ten
 * entries. saveToGallery uses MediaStore on Android 10 and later, or a file on external storage
 * before that. A lazily created singleton carries the grant and selection flags, and
 * setScopedGranted also persists the grant to preferences.
 */
package app.gallery2;

import app.files.FileComparator;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import com.google.android.gms.internal.ads.StoragePermissions;

import attitude.status.hindi.attitudestatushindishayari.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StatusStorage {
    /**
     * Shared singleton; null until getInstance first runs.
     */
    public static StatusStorage instance;
    /**
     * Set to true by setScopedGranted, which also stores the flag under scopped_granted.
     */
    public boolean scopedGranted;
    public boolean businessScopedGranted;
    public boolean businessSelected;
    public boolean highlightStatusSaver;

    /**
     * get instance
     *
     * @return instance
     */
    public static StatusStorage getInstance() {
        // On first call every flag starts false except highlightStatusSaver, which starts true.
        if (instance == null) {
            StatusStorage storage = new StatusStorage();
            storage.scopedGranted = false;
            storage.businessScopedGranted = false;
            storage.businessSelected = false;
            storage.highlightStatusSaver = true;
            instance = storage;
        }
        return instance;
    }

    /**
     * Returns up to ten statuses, taking from the normal and business lists in turn so neither
     * source crowds out the other.
     */
    public static ArrayList<String> getAllStatuses(Context context) {
        List<String> statusesNormal;
        List<String> statusesBusiness;

        // Q is API 29, so only Android 11 and later use the stored tree URIs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // read the statuses through the saved document tree uris
            statusesNormal = getScopedStatuses(context, false);
            statusesBusiness = getScopedStatuses(context, true);
        } else {
            // older android versions read the status folders directly
            statusesNormal = getLegacyStatuses(context, false);
            statusesBusiness = getLegacyStatuses(context, true);
        }

        ArrayList<String> statuses = new ArrayList<>();

        // take up to 10 statuses, alternating between both apps
        int counter = 10;
        int normalCount = 0;
        int bizCount = 0;
        boolean alternator = false;
        // The loop runs ten times and each pass adds at most one item, preferring the list whose
        // turn it is and falling back to the other. Example: 3 normal and 1 business gives n0, b0,
        // n1, n2, and the remaining passes add nothing; 8 normal and 2 business gives n0, b0, n1,
        // b1, then n2 to n7.
        for (int i = 0; i < counter; i++) {
            if (alternator) {
                if (bizCount < statusesBusiness.size()) {
                    statuses.add(statusesBusiness.get(bizCount));
                    bizCount++;
                } else if (normalCount < statusesNormal.size()) {
                    statuses.add(statusesNormal.get(normalCount));
                    normalCount++;
                }
                alternator = false;
            } else {
                if (normalCount < statusesNormal.size()) {
                    statuses.add(statusesNormal.get(normalCount));
                    normalCount++;
                } else if (bizCount < statusesBusiness.size()) {
                    statuses.add(statusesBusiness.get(bizCount));
                    bizCount++;
                }
                alternator = true;
            }
        }
        return statuses;
    }

    /**
     * get file name from uri
     * @param context
     * @param uri
     * @return file name
     */
    public static String getFileName(Context context, Uri uri) {
        // The provider's DISPLAY_NAME is tried first for content URIs; null means no name was
        // found yet.
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        result = cursor.getString(index);
                    } else cursor.close();
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        // Fallback for non-content URIs or a missing name is the last path segment, e.g.
        // /storage/media/abc.jpg gives abc.jpg.
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * get scoped statuses
     *
     * @param context
     * @param business whatsapp business
     * @return
     */
    public static ArrayList<String> getScopedStatuses(Context context, boolean business) {
        ArrayList<String> statusList = new ArrayList<>();

        Cursor cursor = null;
        try {
            // The tree URI is read from preferences, and the business source uses its own key.
            String path = "";
            if (business) {
                if (context != null) {
                    path = context.getApplicationContext()
                            .getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE)
                            .getString("scopped_uri_business", "");
                }
            } else {
                if (context != null) {
                    path = context.getApplicationContext()
                            .getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE)
                            .getString("scopped_uri", "");
                }
            }
            Uri uri = Uri.parse(path);
            // A stored string that is not a tree URI makes getTreeDocumentId throw; the catch then
            // returns the list read so far, which is empty here.
            String id = DocumentsContract.getTreeDocumentId(uri);
            Uri docUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, id);
            // Only document IDs are requested, ordered by the last-modified column as passed to
            // the provider.
            cursor = context.getContentResolver().query(docUri, new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, DocumentsContract.Document.COLUMN_LAST_MODIFIED);
            if(cursor!=null && cursor.moveToFirst()){
                do{
                    String fullDocID = cursor.getString(0);
                    Uri docUri2 = DocumentsContract.buildDocumentUriUsingTree(uri,fullDocID);


                    // .nomedia marker files are skipped; every other child is listed.
                    if(!docUri2.toString().endsWith(".nomedia")){
                        statusList.add(docUri2.toString());
                        Log.d("lkdmskl", " mediA: " + docUri2.toString());
                    }else {

                        Log.d("lkdmskl", "no mediA: " + docUri2.toString());
                    }

                }while(cursor.moveToNext());
            }
        }catch(Exception ex){
            // return what has been read so far
        }finally{
            // Closed in finally so the cursor is released even after an exception in the loop.
            if(cursor!=null) cursor.close();
        }
        return statusList;
    }

    /**
     * get media statuses
     *
     * @param context  context
     * @param business whatsapp business
     * @return media files
     */
    public static ArrayList<String> getLegacyStatuses(Context context, boolean business) {

        // android version is less than marshmallow android 5-5.1 just return empty list
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 the list is always empty.
            return new ArrayList<>();
        }

        // if context is null return empty list
        if (context == null) {
            return new ArrayList<>();
        }

        // android version is marshmallow or more, check storage permission is granted? if not return empty list
        if (StoragePermissions.checkReadStorage(context) != PackageManager.PERMISSION_GRANTED) {
            // Without a granted read result the folder is not listed at all, and the caller gets
            // an empty list.
            return new ArrayList<>();
        }

        // status list to return
        ArrayList<String> statuses = new ArrayList<>();

        File directory = new File(Environment.getExternalStorageDirectory(), (business ? "WhatsApp Business/Media/.Statuses" : "WhatsApp/Media/.Statuses"));

        // if directory not exist make it
        if (!directory.exists()) {
            // A folder that cannot be listed makes listFiles return null, which both null checks
            // below turn into an empty list.
            directory.mkdirs();
        }

        // get all files
        File[] files = directory.listFiles(new StatusFileFilter());

        // sort files
        if (files != null) {
            // The order comes from FileComparator with argument 5; the paths are copied in that
            // order.
            Arrays.sort(files, new FileComparator(5));
        }

        // store path for each file to array
        if (files != null) {
            for (File file : files) {
                statuses.add(file.getPath());
            }
        }

        // return array of paths
        return statuses;
    }

    /**
     * save bitmap/video to the gallery
     *
     * @param bitmap bitmap
     * @param filePath path file
     * @param context context
     * @param isVideo true for a video
     * @return true if saved otherwise false
     */
    public static boolean saveToGallery(Bitmap bitmap, String filePath, Context context, boolean isVideo) {
        Log.d("savingLogs", "saving. isVideo: " + isVideo);
        boolean result = false; // return result

        // API 29 and later write through MediaStore; earlier versions write a PNG file directly
        // and register its path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // android 10 or more
            Log.d("savingLogs", "2 or more");

            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? "video/mp4" : "image/png");
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, matching the MediaStore
            // columns.
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
            // Videos go straight into Movies, and images into a Pictures subfolder named after the
            // app.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, isVideo ? (Environment.DIRECTORY_MOVIES + "/") : (Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name)));
            // The entry stays pending, hidden from other apps, until the write finishes and the
            // flag is cleared below.
            values.put(MediaStore.MediaColumns.IS_PENDING, true);
            Uri uri;
            if (isVideo) {
                uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            Log.d("savingLogs", "uri " + uri);

            // A failed insert leaves result false with nothing written.
            if (uri != null) {
                Log.d("savingLogs", "uri not null");
                // Only IO exceptions are caught here; others, such as one from a null bitmap,
                // propagate to the caller.
                try (OutputStream fos = context.getContentResolver().openOutputStream(uri)) {

                    if (fos != null) {

                        if (isVideo) {
                            // For video, filePath must be a content URI string; it is copied byte
                            // for byte into the new entry.
                            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(filePath))) {
                                byte[] buf = new byte[1024];
                                int len;
                                while ((len = in.read(buf)) > -1) {
                                    fos.write(buf, 0, len);
                                }
                            }
                        } else {
                            // Images are always stored as PNG at quality 100, matching the
                            // image/png MIME type.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        }

                        // The stream is closed before IS_PENDING is cleared, so the entry is
                        // complete when it becomes visible.
                        fos.close();
                        result = true;

                        values.put(MediaStore.MediaColumns.IS_PENDING, false);
                        context.getContentResolver().update(uri, values, null, null);
                    }

                } catch (FileNotFoundException e) {
                    result = false;
                    Log.d("savingLogs", "file not found error " + e.toString());
                    e.printStackTrace();
                } catch (IOException e) {
                    result = false;
                    Log.d("savingLogs", "error " + e.toString());
                    e.printStackTrace();
                }
            }
        } else {
            // This branch saves only the bitmap, under the app-named folder on external storage;
            // filePath is not read.
            File path = new File(Environment.getExternalStorageDirectory().toString() + "/" + context.getString(R.string.app_name));

            if (!path.exists()) {
                path.mkdirs();
            }
            // A millisecond timestamp names the file, so saves made in different milliseconds get
            // different names.
            String fileTitle = System.currentTimeMillis() + ".png";
            File file = new File(path, fileTitle);
            try (OutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                ContentValues values = new ContentValues();

                // The DATA column gives MediaStore the absolute path, so the gallery picks up the
                // file.
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());

                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                result = true;
            } catch (IOException e) {
                result = false;
                e.printStackTrace();
                Log.d("savingLogs", "error < 29 " + e.toString());
            }
        }
        return result;
    }

    /**
     * mark scoped storage access as granted and store it in preferences
     *
     * @param context context
     */
    public final void setScopedGranted(Context context) {
        // A null context changes nothing, neither the flag nor preferences.
        if (context == null) {
            return;
        }
        scopedGranted = true;
        // apply writes the preference asynchronously, so the flag survives a restart while the
        // call returns at once.
        context.getApplicationContext()
                .getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("scopped_granted", true).apply();
        Log.d("kdjsklds", "scropped set granted " + scopedGranted);
        Log.d("kdjsklds",
                "scropped saved " + context.getApplicationContext()
                .getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE)
                .getBoolean("scopped_granted", false));
    }
}
