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
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialogs.AppUtils;
import app.screens.QuoteDbHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 16: liked quotes and saved images (J9) and the saved-image viewer (J10). */
@RunWith(RobolectricTestRunner.class)
public class LikedSavedTest
{
    private Context context;
    private File pictures;

    @Before
    public void setUp()
    {
        context = RuntimeEnvironment.getApplication();
        pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // What Home's start-up sets (HomeLoadTask) for the reading page the liked quotes come from.
        AppUtils.isLoaded = false;
    }

    @Test
    public void quotesLikedOnTheReadingPageAreListedDeletedAndCleared() throws Exception
    {
        // The intent of Home's "Attitude" row (OptionClickListener).
        Intent category = new Intent(context, ReadingPage.class).putExtra("pos", 10).putExtra("shayari", 0).putExtra("name", "Attitude");
        ReadingPage page = Robolectric.buildActivity(ReadingPage.class, category).setup().get();
        await(() -> page.adapter != null && page.recyclerView.getVisibility() == View.VISIBLE);
        String first = (String) page.adapter.items.get(1);
        String second = (String) page.adapter.items.get(2);
        rowOf(find(page.recyclerView, first), R.id.play_button).findViewById(R.id.play_button).performClick();
        rowOf(find(page.recyclerView, second), R.id.play_button).findViewById(R.id.play_button).performClick();
        await(() -> liked().size() == 2);

        page.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        LikedSaved saved = open(shadowOf(page).getNextStartedActivity());
        assertEquals(context.getString(R.string.favourite_title), saved.getTitle().toString());
        View firstRow = rowOf(find(saved.findViewById(R.id.savedContainer), first), R.id.setting_grid);
        assertNotNull(find(saved.findViewById(R.id.savedContainer), second));

        find(firstRow, first).performClick();
        Intent edit = shadowOf(saved).getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), edit.getComponent().getClassName());
        assertEquals(first, edit.getStringExtra("data"));
        GridView actions = firstRow.findViewById(R.id.setting_grid);
        actions.performItemClick(actions.getChildAt(0), 0, 0);
        assertEquals(first, shadowOf(saved).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        actions.performItemClick(actions.getChildAt(3), 3, 3);
        idle();
        assertEquals(List.of(second), liked());
        assertNull(find(saved.findViewById(R.id.savedContainer), first));

        confirmDeleteAll(saved);
        await(() -> liked().isEmpty());
        assertNotNull(saved.findViewById(R.id.image_view_fragment));
    }

    @Test
    public void savedImagesOpenInTheViewerShareAndAreAllDeleted() throws Exception
    {
        File older = jpeg("older.jpg", 10, 20, 1_000_000L);
        File newer = jpeg("newer.jpg", 30, 40, 2_000_000L);
        LikedSaved saved = open(new Intent(context, LikedSaved.class).putExtra("position", 1));
        // The grid is filled from its own thread (FavoriteTask kind 6).
        await(() -> thumbnails(saved).size() == 2);
        assertEquals(context.getString(R.string.saved_images_title), saved.getTitle().toString());
        List<ImageView> thumbnails = thumbnails(saved);
        // Newest first.
        assertEquals(30, thumbnails.get(0).getDrawable().getIntrinsicWidth());
        assertEquals(10, thumbnails.get(1).getDrawable().getIntrinsicWidth());

        thumbnails.get(1).performClick();
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals(PhotoSlide.class.getName(), open.getComponent().getClassName());
        assertEquals(List.of(newer.getPath(), older.getPath()), open.getStringArrayListExtra("paths"));
        PhotoSlide slide = Robolectric.buildActivity(PhotoSlide.class, open).setup().get();
        await(() -> slide.viewPager != null);
        idle();
        assertEquals(1, slide.viewPager.getCurrentItem());
        assertNotNull(find(slide.getWindow().getDecorView(), context.getString(R.string.saved_photo_title)));
        assertEquals(10, ((ImageView) slide.viewPager.findViewById(2131362129)).getDrawable().getIntrinsicWidth());

        slide.onOptionsItemSelected(new RoboMenuItem(R.id.share_button));
        assertSharesFile(shadowOf(slide).getNextStartedActivity(), older);

        confirmDeleteAll(saved);
        await(() -> !older.exists() && !newer.exists());
        assertNotNull(saved.findViewById(R.id.image_view_fragment));
    }

    @Test
    public void savedImageGridSharesAndDeletesOneFile() throws Exception
    {
        File older = jpeg("older.jpg", 10, 20, 1_000_000L);
        File newer = jpeg("newer.jpg", 30, 40, 2_000_000L);
        LikedSaved saved = open(new Intent(context, LikedSaved.class).putExtra("position", 1));
        // The grid is filled from its own thread (FavoriteTask kind 6).
        await(() -> thumbnails(saved).size() == 2);
        GridView actions = rowOf(thumbnails(saved).get(1), R.id.grid_actions).findViewById(R.id.grid_actions);

        actions.performItemClick(actions.getChildAt(1), 1, 1);
        assertSharesFile(shadowOf(saved).getNextStartedActivity(), older);

        actions.performItemClick(actions.getChildAt(2), 2, 2);
        idle();
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(1, thumbnails(saved).size());
    }

    @Test
    public void emptyListsShowThePictureAndDeleteAllOnlyToasts() throws Exception
    {
        LikedSaved saved = open(new Intent(context, LikedSaved.class).putExtra("position", 0));
        assertNotNull(saved.findViewById(R.id.image_view_fragment));
        saved.onOptionsItemSelected(new RoboMenuItem(R.id.mtfs));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(context.getString(R.string.archive_denied_title), toastText());
        saved.onSupportNavigateUp();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void viewerSavesTheImageAndItsCaptureAndSharesTheCapture() throws Exception
    {
        File image = jpeg("one.jpg", 10, 20, 1_000_000L);
        Intent open = new Intent(context, PhotoSlide.class).putStringArrayListExtra("paths", new ArrayList<>(List.of(image.getPath()))).putExtra("position", 0);
        PhotoSlide slide = Robolectric.buildActivity(PhotoSlide.class, open).setup().get();
        await(() -> slide.viewPager != null);
        int saves = AppUtils.saveCount;
        slide.onOptionsItemSelected(new RoboMenuItem(R.id.slideshow));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(R.string.succesfully_download_image), toastText());
        assertEquals(saves + 1, context.getSharedPreferences(context.getString(R.string.preference_key), 0).getInt("image_save", 0));

        slide.onOptionsItemSelected(new RoboMenuItem(R.id.quotes));
        await(() -> AppUtils.saveCount == saves + 2);

        slide.onOptionsItemSelected(new RoboMenuItem(R.id.instatory));
        await(() -> shadowOf(slide).peekNextStartedActivity() != null);
        assertSharesFile(shadowOf(slide).getNextStartedActivity(), new File(context.getExternalCacheDir(), "demo.png"));
    }

    private static String toastText()
    {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastText)).getText().toString();
    }

    private void assertSharesFile(Intent share, File file) throws Exception
    {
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
        saved.onOptionsItemSelected(new RoboMenuItem(R.id.mtfs));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private LikedSaved open(Intent intent) throws Exception
    {
        LikedSaved saved = Robolectric.buildActivity(LikedSaved.class, intent).setup().get();
        await(() -> saved.findViewById(R.id.progress_bar) != null && saved.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        idle();
        return saved;
    }

    private File jpeg(String name, int width, int height, long time) throws Exception
    {
        File file = new File(pictures, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(time);
        return file;
    }

    private List<String> liked()
    {
        List<String> texts = new ArrayList<>();
        QuoteDbHelper helper = new QuoteDbHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT fav FROM data", null)) {
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(0));
            }
        } finally {
            helper.close();
        }
        return texts;
    }

    private static List<ImageView> thumbnails(LikedSaved saved)
    {
        List<ImageView> found = new ArrayList<>();
        collect(saved.findViewById(R.id.savedContainer), found);
        return found;
    }

    private static void collect(View view, List<ImageView> found)
    {
        if (view.getId() == R.id.main_image) {
            found.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The nearest parent of the view that holds a view with the given id. */
    private static View rowOf(View view, int id)
    {
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text)
    {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the app's worker threads have brought the condition about. */
    private static void await(BooleanSupplier done) throws InterruptedException
    {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
