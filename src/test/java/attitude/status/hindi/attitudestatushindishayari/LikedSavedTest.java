/*
 * Covers LikedSaved in both of its modes, liked quotes at position 0 and saved pictures at
 * position 1, together with PhotoSlide, the viewer it opens. Liked quotes come from a real
 * ReadingPage. Saved pictures are JPEGs written into the Pictures dir with differing last
 * arguments that set their order. open waits for the progress bar to be GONE and then idles, so
 * lists are complete before any assertion. Deleting all goes through the mtfs item and its confirm
 * dialog. Every share is checked by reading its content URI back and comparing the length with the
 * file.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import app.dialogs.AppUtils;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Liked quotes and saved images and the saved-image viewer. */
@RunWith(RobolectricTestRunner.class)
public class LikedSavedTest
{
    /**
     * Both fields are set before each test. pictures is the external Pictures dir, from which the
     * saved-picture list and the viewer read files.
     */
    private Context context;
    private File pictures;

    @Before
    public void setUp()
    {
        context = RuntimeEnvironment.getApplication();
        pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // What Home's start-up sets (HomeLoadTask) for the reading page the liked quotes come from.
        AppUtils.readingColorEnabled = false;
    }

    @Test
    public void quotesLikedOnTheReadingPageAreListedDeletedAndCleared() throws Exception
    {
        // The intent of Home's "Attitude" row (OptionClickListener).
        Intent category = new Intent(context, ReadingPage.class).putExtra("pos", 10).putExtra("shayari", 0).putExtra("name", "Attitude");
        ReadingPage page = TestSupport.openReadingPage(category);
        // Adapter items 1 and 2 are taken as the two quotes. Each row's play_button is the like
        // control, and the test waits until both likes are stored.
        String first = (String) page.adapter.items.get(1);
        String second = (String) page.adapter.items.get(2);
        TestSupport.rowOf(TestSupport.findText(page.recyclerView, first), R.id.play_button).findViewById(R.id.play_button).performClick();
        TestSupport.rowOf(TestSupport.findText(page.recyclerView, second), R.id.play_button).findViewById(R.id.play_button).performClick();
        TestSupport.await("two liked quotes", 200, () -> TestSupport.liked().size() == 2);

        // action_settings on the reading page starts LikedSaved, which opens with the
        // favourite_title title.
        page.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        Intent liked = shadowOf(page).getNextStartedActivity();
        assertEquals(LikedSaved.class.getName(), liked.getComponent().getClassName());
        LikedSaved saved = open(liked);
        assertEquals(context.getString(R.string.favourite_title), saved.getTitle().toString());
        View firstRow = TestSupport.rowOf(TestSupport.findText(saved.findViewById(R.id.savedContainer), first), R.id.setting_grid);
        assertNotNull(TestSupport.findText(saved.findViewById(R.id.savedContainer), second));

        // Tapping the quote opens ImageEditor with it. Action 0 shares it as EXTRA_TEXT, and
        // action 3 removes it from both the liked list and the screen.
        TestSupport.findText(firstRow, first).performClick();
        Intent edit = shadowOf(saved).getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), edit.getComponent().getClassName());
        assertEquals(first, edit.getStringExtra("data"));
        GridView actions = firstRow.findViewById(R.id.setting_grid);
        actions.performItemClick(actions.getChildAt(0), 0, 0);
        assertEquals(first, shadowOf(saved).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        actions.performItemClick(actions.getChildAt(3), 3, 3);
        TestSupport.idle();
        assertEquals(List.of(second), TestSupport.liked());
        assertNull(TestSupport.findText(saved.findViewById(R.id.savedContainer), first));

        confirmDeleteAll(saved);
        TestSupport.await("no liked quotes", 200, () -> TestSupport.liked().isEmpty());
        // Once the list is empty, image_view_fragment is shown in its place.
        assertNotNull(saved.findViewById(R.id.image_view_fragment));
    }

    @Test
    public void savedImagesOpenInTheViewerShareAndAreAllDeleted() throws Exception
    {
        // The two files differ in their last argument, 1,000,000 against 2,000,000. The list shows
        // newer first, so its order follows that value.
        File older = TestSupport.jpeg(new File(pictures, "older.jpg"), 10, 20, 0, 1_000_000L);
        File newer = TestSupport.jpeg(new File(pictures, "newer.jpg"), 30, 40, 0, 2_000_000L);
        LikedSaved saved = open(new Intent(context, LikedSaved.class).putExtra("position", 1));
        // The grid is filled from its own thread (BackgroundJob kind 6).
        TestSupport.await("two thumbnails", 200, () -> thumbnails(saved).size() == 2);
        assertEquals(context.getString(R.string.saved_images_title), saved.getTitle().toString());
        List<ImageView> thumbnails = thumbnails(saved);
        // Newest first.
        assertEquals(30, thumbnails.get(0).getDrawable().getIntrinsicWidth());
        assertEquals(10, thumbnails.get(1).getDrawable().getIntrinsicWidth());

        // Tapping the second thumbnail passes all paths newest first, and the viewer opens at
        // index 1, the older picture of width 10.
        thumbnails.get(1).performClick();
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals(PhotoSlide.class.getName(), open.getComponent().getClassName());
        assertEquals(List.of(newer.getPath(), older.getPath()), open.getStringArrayListExtra("paths"));
        PhotoSlide slide = Robolectric.buildActivity(PhotoSlide.class, open).setup().get();
        TestSupport.await("the viewer", 200, () -> slide.viewPager != null);
        TestSupport.idle();
        assertEquals(1, slide.viewPager.getCurrentItem());
        assertNotNull(TestSupport.findText(slide.getWindow().getDecorView(), context.getString(R.string.saved_photo_title)));
        assertEquals(10, ((ImageView) slide.viewPager.findViewById(2131362129)).getDrawable().getIntrinsicWidth());

        slide.onOptionsItemSelected(new RoboMenuItem(R.id.share_button));
        // share_button shares the picture on screen, here older.
        assertSharesFile(shadowOf(slide).getNextStartedActivity(), older);

        confirmDeleteAll(saved);
        // The deletion is awaited because the files go later. Afterwards the empty-list picture is
        // shown.
        TestSupport.await("the deleted files", 200, () -> !older.exists() && !newer.exists());
        assertNotNull(saved.findViewById(R.id.image_view_fragment));
    }

    @Test
    public void savedImageGridSharesAndDeletesOneFile() throws Exception
    {
        File older = TestSupport.jpeg(new File(pictures, "older.jpg"), 10, 20, 0, 1_000_000L);
        File newer = TestSupport.jpeg(new File(pictures, "newer.jpg"), 30, 40, 0, 2_000_000L);
        LikedSaved saved = open(new Intent(context, LikedSaved.class).putExtra("position", 1));
        // The grid is filled from its own thread (BackgroundJob kind 6).
        TestSupport.await("two thumbnails", 200, () -> thumbnails(saved).size() == 2);
        // These are the action icons of the older picture's row. Item 1 shares that picture and
        // item 2 deletes it.
        GridView actions = TestSupport.rowOf(thumbnails(saved).get(1), R.id.grid_actions).findViewById(R.id.grid_actions);

        actions.performItemClick(actions.getChildAt(1), 1, 1);
        assertSharesFile(shadowOf(saved).getNextStartedActivity(), older);

        actions.performItemClick(actions.getChildAt(2), 2, 2);
        // A second tap before the list is laid out again finds its row gone and leaves the other file.
        actions.performItemClick(actions.getChildAt(2), 2, 2);
        TestSupport.idle();
        assertFalse(older.exists());
        assertTrue(newer.exists());
        // The grid keeps one thumbnail, the newer picture, after the older one is deleted.
        assertEquals(1, thumbnails(saved).size());
    }

    @Test
    public void emptyListsShowThePictureAndDeleteAllOnlyToasts() throws Exception
    {
        LikedSaved saved = open(new Intent(context, LikedSaved.class).putExtra("position", 0));
        assertNotNull(saved.findViewById(R.id.image_view_fragment));
        // With nothing liked, mtfs opens no dialog even after 100 ms of looper time and only shows
        // the archive_denied_title toast.
        saved.onOptionsItemSelected(new RoboMenuItem(R.id.mtfs));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(context.getString(R.string.archive_denied_title), TestSupport.toastText());
        // Navigating up finishes the activity.
        saved.onSupportNavigateUp();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void viewerSavesTheImageAndItsCaptureAndSharesTheCapture() throws Exception
    {
        File image = TestSupport.jpeg(new File(pictures, "one.jpg"), 10, 20, 0, 1_000_000L);
        // PhotoSlide is opened directly, with one path and position 0.
        Intent open = new Intent(context, PhotoSlide.class).putStringArrayListExtra("paths", new ArrayList<>(List.of(image.getPath()))).putExtra("position", 0);
        PhotoSlide slide = Robolectric.buildActivity(PhotoSlide.class, open).setup().get();
        TestSupport.await("the viewer", 200, () -> slide.viewPager != null);
        // saveCount is static, so its value is taken first. It must rise by one per save, and the
        // image_save preference must match the first rise.
        int saves = AppUtils.saveCount;
        slide.onOptionsItemSelected(new RoboMenuItem(R.id.slideshow));
        TestSupport.await("the toast", 200, () -> ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(R.string.succesfully_download_image), TestSupport.toastText());
        assertEquals(saves + 1, context.getSharedPreferences(context.getString(R.string.preference_key), 0).getInt("image_save", 0));

        // The quotes item makes a second save, which is awaited through saveCount.
        slide.onOptionsItemSelected(new RoboMenuItem(R.id.quotes));
        TestSupport.await("the second save", 200, () -> AppUtils.saveCount == saves + 2);

        // instatory shares the capture written as demo.png in the external cache. The share is
        // awaited because it is started later.
        slide.onOptionsItemSelected(new RoboMenuItem(R.id.instatory));
        TestSupport.await("the share", 200, () -> shadowOf(slide).peekNextStartedActivity() != null);
        assertSharesFile(shadowOf(slide).getNextStartedActivity(), new File(context.getExternalCacheDir(), "demo.png"));
    }

    private void assertSharesFile(Intent share, File file) throws Exception
    {
        // Requires a content URI under the package's .FileProvider12 authority and reads it
        // through the content resolver, so the provider must resolve it to a file. Only byte
        // lengths are compared, not the contents.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(context.getPackageName() + ".FileProvider12", uri.getAuthority());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals(file.length(), in.readAllBytes().length);
        }
    }

    private static void confirmDeleteAll(LikedSaved saved)
    {
        // Presses the positive button of the latest dialog, then idles so the deletion that it
        // starts can run.
        saved.onOptionsItemSelected(new RoboMenuItem(R.id.mtfs));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    private LikedSaved open(Intent intent) throws Exception
    {
        // The progress bar existing and being GONE marks the end of loading, and idling then lets
        // posted UI work finish.
        LikedSaved saved = Robolectric.buildActivity(LikedSaved.class, intent).setup().get();
        TestSupport.await("the loaded list", 200,
                () -> saved.findViewById(R.id.progress_bar) != null && saved.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        TestSupport.idle();
        return saved;
    }

    private static List<ImageView> thumbnails(LikedSaved saved)
    {
        // Only ImageViews with the main_image id are counted, so the action icons in each row are
        // left out.
        return TestSupport.views(saved.findViewById(R.id.savedContainer), ImageView.class, view -> view.getId() == R.id.main_image);
    }
}
