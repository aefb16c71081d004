/*
 * Robolectric tests for the status saver. A hand-written documents provider serves files from
 * emulated external storage, and setUp registers a primary volume, that provider and the statuses
 * folder. Each test then answers the folder picker with a tree URI and drives the gallery tabs,
 * the single-status viewer, saving, sharing and deleting. StatusStorage.instance is cleared first
 * so every test starts without one. The helpers find the top fragment, build the saved-copies
 * folder, and tap cells by a path's position in the adapter once ad markers are removed.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import analytics.AppState;
import app.gallery2.StatusesFragment;
import app.gallery2.SavedStatusesFragment;
import app.gallery2.MediaAdapter;
import app.gallery2.PermissionFragment;
import app.gallery2.ImageFragment;
import app.gallery2.RetryFragment;
import app.gallery2.StatusStorage;
import app.gallery2.VideoFragment;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.SavedStatus;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverView;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

/** The status saver over a granted WhatsApp statuses tree, the single status viewer, saved statuses. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest
{
    /**
     * The authority the app builds document URIs with. StorageDocuments is registered under it, so
     * those URIs reach the fake provider.
     */
    private static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Folder paths relative to external storage. They are used as the document ids after
     * "primary:" and as the folders the tests create.
     */
    private static final String WA = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    private static final String WA_BUSINESS = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";

    /**
     * The application context and the statuses folder, both set fresh in setUp.
     */
    private Context app;
    private File statuses;

    /**
     * The external storage documents provider, which Robolectric lacks: answers the tree's children and opens
     * documents, straight from the files under external storage (document id "primary:relative/path").
     */
    public static class StorageDocuments extends ContentProvider
    {
        @Override
        public boolean onCreate()
        {
            return true;
        }

        /**
         * Maps a document URI to a file: "primary:" is 8 characters, so an id such as
         * "primary:Android/x" becomes Android/x under external storage.
         */
        private static File file(Uri uri)
        {
            return new File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substring(8));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder)
        {
            // With no projection, the default columns are id, MIME type, display name and
            // last-modified.
            String[] columns = projection != null ? projection : new String[] {Document.COLUMN_DOCUMENT_ID,
                    Document.COLUMN_MIME_TYPE, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_LAST_MODIFIED};
            File dir = file(uri);
            List<File> files = new ArrayList<>();
            // A URI ending in "children" lists the folder oldest first. Any other URI describes
            // the single file itself. For example, a.jpg at 1,000,000, b.mp4 at 2,000,000 and
            // c.jpg at 3,000,000 come back in that order.
            if (uri.getLastPathSegment().equals("children")) {
                files.addAll(Arrays.asList(dir.listFiles()));
                files.sort(Comparator.comparingLong(File::lastModified));
            } else {
                files.add(dir);
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            String root = Environment.getExternalStorageDirectory().getPath() + "/";
            for (File f : files) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    switch (columns[i]) {
                        // The id is rebuilt from the path relative to the storage root, the
                        // reverse of file().
                        case Document.COLUMN_DOCUMENT_ID: row[i] = "primary:" + f.getPath().substring(root.length()); break;
                        case Document.COLUMN_DISPLAY_NAME: row[i] = f.getName(); break;
                        case Document.COLUMN_LAST_MODIFIED: row[i] = f.lastModified(); break;
                        // Any other column, which in practice is the MIME type, comes from the
                        // name: ".mp4" gives video/mp4 and every other name gives image/jpeg.
                        default: row[i] = f.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException
        {
            // Files are always opened read-only, whatever mode is asked for.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The provider reports no type, and insert, delete and update change nothing and return
         * null or 0.
         */
        @Override
        public String getType(Uri uri)
        {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values)
        {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args)
        {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args)
        {
            return 0;
        }
    }

    @Before
    public void setUp() throws IOException
    {
        app = RuntimeEnvironment.getApplication();
        // Cleared so that a StatusStorage built in an earlier test is not carried over.
        StatusStorage.instance = null;
        // The phone: a primary emulated volume, its documents provider, and WhatsApp's statuses folder.
        File root = Environment.getExternalStorageDirectory();
        // The volume list is reset first, so the only volume reported is this primary emulated
        // one.
        shadowOf(app.getSystemService(StorageManager.class)).resetStorageVolumeList();
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "emulated", root, "Internal", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build());
        Robolectric.setupContentProvider(StorageDocuments.class, AUTHORITY);
        statuses = new File(root, WA);
        // Only the folder is created here. Each test writes the files it needs.
        statuses.mkdirs();
    }

    /**
     * Writes 12 fixed bytes with an .mp4 name. The media-store copy in the share test is checked
     * against that length of 12.
     */
    private static void video(File file, long modified) throws IOException
    {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // The modified time decides where the file falls in the provider's oldest-first children
        // listing.
        file.setLastModified(modified);
    }

    /** Waits for the app's threads, then gives the screen a second to settle. */
    private static void await(String what, BooleanSupplier done)
    {
        TestSupport.await(what, 100, done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Object shownFragment(StatusSaverActivity activity)
    {
        // The fragment store keeps fragments in the order they were added, so the last one is
        // taken as the shown screen, or null if there is none.
        List<?> shown = activity.getSupportFragmentManager().mFragmentStore.getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private static File savedFolder(Context context)
    {
        // Saved copies are expected in "saved status" under the app's external files directory.
        return new File(context.getExternalFilesDir(null), "saved status");
    }

    /** Opens the status saver and grants access the way the picker answers; returns it showing the gallery. */
    private StatusSaverActivity openAndGrant(Intent start, String folder)
    {
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class, start).setup().get();
        TestSupport.idle();
        // Before any grant, the activity shows the permission fragment.
        assertTrue(shownFragment(activity) instanceof PermissionFragment);
        // Tapping the view with this id must start the folder picker for a result.
        activity.findViewById(2131361899).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:" + folder);
        // With the default selection, the picker opens at the statuses folder, whatever folder the
        // test then answers with.
        assertEquals(DocumentsContract.buildDocumentUri(AUTHORITY, "primary:" + WA),
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        // The answer carries the tree URI and the read and persistable grant flags, as a system
        // picker returns them.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        TestSupport.idle();
        return activity;
    }

    /** The paths the shown gallery lists, ad markers left out. */
    private static List<String> listed(MediaAdapter adapter)
    {
        // A copy is made so the adapter's list is untouched. Removing every "Ad" entry makes the
        // indexes count real paths only.
        List<String> paths = new ArrayList<>(adapter.items);
        paths.removeIf("Ad"::equals);
        return paths;
    }

    /** Taps the shown cell of the given path, as the user does. */
    private static void tap(View screen, MediaAdapter adapter, int imageId, String path)
    {
        ((View) TestSupport.views(screen, View.class, v -> v.getId() == imageId).get(listed(adapter).indexOf(path)).getParent()).performClick();
    }

    @Test
    public void grantedStatusesAreListedSavedAndFoundInSavedTabAndSavedStatus() throws IOException
    {
        // Three statuses with rising modified times, plus a .nomedia file that must not be listed.
        TestSupport.jpeg(new File(statuses, "a.jpg"), 40, 30, 0xffff0000, 1_000_000L);
        video(new File(statuses, "b.mp4"), 2_000_000L);
        TestSupport.jpeg(new File(statuses, "c.jpg"), 40, 30, 0xff00ff00, 3_000_000L);
        new File(statuses, ".nomedia").createNewFile();

        // The "id" extra of 15 is expected back in the activity's result intent once access is
        // granted.
        StatusSaverActivity activity = openAndGrant(new Intent(app, StatusSaverActivity.class).putExtra("id", 15), WA);
        SharedPreferences prefs = AppState.getPreferences(app);
        // The grant is recorded in preferences. The stored URI is encoded, so the slash before
        // .Statuses appears as %2F.
        assertTrue(prefs.getBoolean("scopped_granted", false));
        assertTrue(prefs.getString("scopped_uri", "").endsWith("%2F.Statuses"));
        assertTrue(shownFragment(activity) instanceof StatusesFragment);
        StatusesFragment gallery = (StatusesFragment) shownFragment(activity);
        await("the gallery", () -> gallery.adapter != null);
        List<String> items = listed(gallery.adapter);
        // Three paths remain after the ad marker is removed, so .nomedia was skipped.
        assertEquals(3, items.size());
        // The raw list starts with the ad marker at position 0.
        assertEquals("Ad", gallery.adapter.items.get(0));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(15, shadowOf(activity).getResultIntent().getIntExtra("id", -1));

        String picked = items.stream().filter(p -> p.endsWith("c.jpg")).findFirst().get();
        tap(activity.findViewById(R.id.container), gallery.adapter, R.id.statusImage, picked);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusSaverView.class.getName(), open.getComponent().getClassName());
        assertEquals(picked, open.getStringExtra("path"));
        // The viewer is built from the very intent the tap started.
        StatusSaverView view = Robolectric.buildActivity(StatusSaverView.class, open).setup().get();
        TestSupport.idle();
        assertTrue(view.getSupportFragmentManager().mFragmentStore.getFragments().get(0) instanceof ImageFragment);
        view.findViewById(R.id.save_button).performClick();
        // Saving finishes off the main thread. The viewer's isSaved flag shows when it is done.
        await("the saved copy", () -> view.isSaved);
        assertEquals(app.getString(R.string.succesfully_download_image), TestSupport.toastText());
        // The copy keeps the status's own name.
        File copy = new File(savedFolder(app), "c.jpg");
        assertTrue(copy.exists());

        // The saved tab.
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottom_navigation)).getChildAt(0);
        // The bottom navigation's first child holds the item views, and item 1 is the saved tab.
        bar.getChildAt(1).performClick();
        TestSupport.idle();
        assertTrue(shownFragment(activity) instanceof SavedStatusesFragment);
        SavedStatusesFragment savedTab = (SavedStatusesFragment) shownFragment(activity);
        await("the saved tab", () -> savedTab.adapter != null);
        // The saved tab lists exactly the one copy, by its file path.
        assertEquals(Arrays.asList(copy.getPath()), listed(savedTab.adapter));

        // SavedStatus lists the same folder, opens an item, and deletes all after asking.
        SavedStatus saved = Robolectric.buildActivity(SavedStatus.class).setup().get();
        List<View> cells = new ArrayList<>();
        // addAll returns true only when the list grew, so the wait ends as soon as a cell is
        // found.
        await("the saved list", () -> cells.addAll(TestSupport.views(saved.findViewById(R.id.recyclerView), View.class, v -> v.getId() == R.id.image_view)));
        ((View) cells.get(0).getParent()).performClick();
        // Tapping a saved cell passes the file path under "path".
        assertEquals(copy.getPath(), shadowOf(saved).getNextStartedActivity().getStringExtra("path"));
        shadowOf(saved).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // In SavedStatus the neutral button confirms the delete. Once the list is empty, its
        // RecyclerView is no longer found.
        await("the empty saved list", () -> saved.findViewById(R.id.recyclerView) == null);
        assertEquals(0, savedFolder(app).listFiles().length);
        // The empty state shows its own text.
        assertTrue(TestSupport.texts(saved.findViewById(android.R.id.content)).contains("No saved status"));
    }

    @Test
    public void aFolderOtherThanStatusesIsRefused()
    {
        // The folder granted here is the Media folder, one level above .Statuses.
        StatusSaverActivity activity = openAndGrant(new Intent(app, StatusSaverActivity.class), "Android/media/com.whatsapp/WhatsApp/Media");
        assertEquals("Wrong path. Try again", ShadowToast.getTextOfLatestToast());
        assertTrue(shownFragment(activity) instanceof PermissionFragment);
        // A refused folder stores no URI, and access has to be asked for again.
        assertEquals("", AppState.getPreferences(app).getString("scopped_uri", ""));
    }

    @Test
    public void businessSelectorAsksForItsOwnFolderAndListsIt() throws IOException
    {
        // Both folders hold an image, so listing only w.jpg proves the business tree is the one
        // being read.
        File business = new File(Environment.getExternalStorageDirectory(), WA_BUSINESS);
        business.mkdirs();
        TestSupport.jpeg(new File(business, "w.jpg"), 40, 30, 0xff0000ff, 1_000_000L);
        TestSupport.jpeg(new File(statuses, "a.jpg"), 40, 30, 0xffff0000, 1_000_000L);
        StatusSaverActivity activity = openAndGrant(new Intent(app, StatusSaverActivity.class), WA);
        // Tapping the selector label opens a popup menu. Its listener is called directly with the
        // business item.
        activity.emptyView.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_business));
        TestSupport.idle();
        assertEquals("WA Business", activity.emptyView.getText().toString());
        assertTrue(AppState.getPreferences(app).getBoolean("is_selected_business", false));
        // The business selection has no grant yet, so the permission fragment comes back.
        assertTrue(shownFragment(activity) instanceof PermissionFragment);

        activity.findViewById(2131361899).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker now opens at the business statuses folder.
        assertEquals(DocumentsContract.buildDocumentUri(AUTHORITY, "primary:" + WA_BUSINESS),
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        // This answer carries no grant flags and is still accepted.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:" + WA_BUSINESS)));
        TestSupport.idle();
        // The business URI is stored under its own key, apart from the default one.
        assertTrue(AppState.getPreferences(app).getString("scopped_uri_business", "").contains("w4b"));
        StatusesFragment gallery = (StatusesFragment) shownFragment(activity);
        await("the business gallery", () -> gallery.adapter != null);
        assertEquals(1, listed(gallery.adapter).size());
        assertTrue(listed(gallery.adapter).get(0).endsWith("w.jpg"));
    }

    @Test
    public void deleteAllEmptiesTheSavedFolderAfterAsking() throws IOException
    {
        File folder = savedFolder(app);
        folder.mkdirs();
        // One saved image, while the statuses folder stays empty.
        TestSupport.jpeg(new File(folder, "s.jpg"), 40, 30, 0xffffff00, 1_000_000L);
        StatusSaverActivity activity = openAndGrant(new Intent(app, StatusSaverActivity.class), WA);
        // An empty statuses folder shows the retry fragment with the no-saved-status text.
        await("the empty statuses tab", () -> shownFragment(activity) instanceof RetryFragment);
        assertTrue(TestSupport.texts(activity.findViewById(R.id.container)).contains(app.getString(R.string.text_no_saved_status_available)));
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottom_navigation)).getChildAt(0);
        bar.getChildAt(1).performClick();
        TestSupport.idle();
        // A second tap within half a second is ignored.
        bar.getChildAt(0).performClick();
        // currentTab is still 2, the saved tab's value, so the quick tap on item 0 was dropped.
        assertEquals(2, activity.currentTab);
        SavedStatusesFragment savedTab = (SavedStatusesFragment) shownFragment(activity);
        await("the saved tab", () -> savedTab.adapter != null);
        assertEquals(1, listed(savedTab.adapter).size());

        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // The menu only asks. Nothing is deleted until the dialog is confirmed.
        assertEquals(1, folder.listFiles().length);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After confirming, the folder is emptied and the retry text appears in the ad frame
        // container.
        await("the emptied folder", () -> folder.listFiles().length == 0
                && TestSupport.texts(activity.findViewById(R.id.AdFrameContainer)).contains(app.getString(R.string.retryText)));
    }

    @Test
    public void videoOpensOnItsPageAndShareSavesItToMoviesAndSendsIt() throws IOException
    {
        video(new File(statuses, "b.mp4"), 2_000_000L);
        StatusSaverActivity activity = openAndGrant(new Intent(app, StatusSaverActivity.class), WA);
        StatusesFragment gallery = (StatusesFragment) shownFragment(activity);
        await("the gallery", () -> gallery.adapter != null);
        tap(activity.findViewById(R.id.container), gallery.adapter, R.id.statusImage, listed(gallery.adapter).get(0));
        StatusSaverView view = Robolectric.buildActivity(StatusSaverView.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TestSupport.idle();
        // A .mp4 path opens the viewer on the video fragment.
        assertTrue(view.getSupportFragmentManager().mFragmentStore.getFragments().get(0) instanceof VideoFragment);
        // Share first copies the video into the media store, then starts a chooser.
        view.findViewById(R.id.share_button).performClick();
        await("the gallery copy", () -> app.getString(R.string.saved_to_gallery).equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor movies = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(movies.moveToFirst());
            // The copy is placed under Movies/ and its file holds the 12 bytes video() wrote.
            assertEquals("Movies/", movies.getString(0));
            assertEquals(12, new File(movies.getString(1)).length());
        }
        Intent[] chooser = new Intent[1];
        // Each poll takes the next started intent and keeps the first chooser. Any other intent is
        // skipped.
        await("the share", () -> {
            Intent next = shadowOf(view).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
                chooser[0] = next;
            }
            return chooser[0] != null;
        });
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        // The shared stream is the listed document URI of the status, not the media-store copy.
        assertEquals(listed(gallery.adapter).get(0), String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    /** The gallery's LevelPlay ad row, hidden while it had no ad, shows the ad that loads later. */
    @Test
    public void theGalleryLevelPlayAdRowShowsTheAdThatLoadsAfterItWasHidden() throws IOException
    {
        TestSupport.jpeg(new File(statuses, "a.jpg"), 40, 30, 0xffff0000, 1_000_000L);
        StatusSaverActivity activity = openAndGrant(new Intent(app, StatusSaverActivity.class), WA);
        StatusesFragment gallery = (StatusesFragment) shownFragment(activity);
        await("the gallery", () -> gallery.adapter != null);
        // Both are set to 3 and position 0 is rebound. No ad is loaded yet, so the ad row is
        // hidden.
        activity.adType = 3;
        gallery.adapter.layoutMode = 3;
        gallery.adapter.notifyItemChanged(0);
        View row = (View) activity.findViewById(R.id.native_ad_view).getParent();
        assertEquals(View.GONE, row.getVisibility());

        // An empty native ad is put in place and the activity is asked to refresh its ad.
        activity.adManager.levelPlayAd = new LevelPlayNativeAd.Builder().build();
        activity.refreshNativeAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same row object now holds the ad view, so the refresh showed it in place rather than
        // adding a new row.
        assertSame(row, activity.findViewById(R.id.native_ad_view).getParent());
        assertEquals(View.VISIBLE, row.getVisibility());
    }

    /** StatusStorage's failures: a media store that refuses the entry, a provider that gives no cursor for a name. */
    @Test
    public void aRefusedGallerySaveIsFalseAndANamelessUriIsNamedByItsPath()
    {
        // The fake provider now also answers the media authority. Its insert returns null, so the
        // gallery save has to fail.
        Robolectric.setupContentProvider(StorageDocuments.class, MediaStore.AUTHORITY);
        assertFalse(StatusStorage.saveToGallery(null, "content://" + AUTHORITY + "/document/primary%3Ab.mp4", app, true));
        // No provider serves this authority, so the name query gives no cursor.
        assertEquals("b.mp4", StatusStorage.getFileName(app, Uri.parse("content://nothing/document/b.mp4")));
    }
}
