/*
 * Builds ImageEditor under Robolectric with a data extra, then drives its tool list, its dialogs
 * and its options menu. Each test checks the canvas views, the stored preferences and the files
 * the editor writes. open waits until the status text view, the tool list and nine clickable tools
 * exist, so every test starts from a fully built editor. Tools are addressed by their index among
 * those clickable views. The font tests start FontServer on the port of the font_server URL,
 * serving the .ttf files under stubs/fontserver.
 */
package attitude.status.hindi.attitudestatushindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import analytics.AppState;
import app.dialogs.AppUtils;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.sun.net.httpserver.HttpServer;
import com.yalantis.ucrop.UCropActivity;

import fontserver.FontServer;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The image editor: the text on the canvas, its tools, save, share and the font download. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditorTest
{
    /** The fonts that the font-server stand-in serves. */
    private static final File SERVED = new File("stubs/fontserver");

    @Before
    public void userPanelShown()
    {
        // AppUtils.userIconEnabled is static, so it is set before every test. Each editor then
        // starts with the user panel enabled, whatever an earlier test left.
        AppUtils.userIconEnabled = true;
    }

    /** The editor's tool rows in order: 0 background ... 3 font ... 6 save, 7 share. */
    private static List<View> tools(ImageEditor editor)
    {
        // Collects every view under recyclerView that has a click listener, in the order
        // TestSupport.views returns them. The tool indexes used in the tests depend on that order.
        return TestSupport.views(editor.findViewById(R.id.recyclerView), View.class, View::hasOnClickListeners);
    }

    private static ImageEditor open(String text)
    {
        // The text reaches the editor as the data extra, and the canvas shows it unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditor.class).putExtra("data", text);
        ImageEditor editor = Robolectric.buildActivity(ImageEditor.class, intent).setup().get();
        // A count of nine clickable tools means the tool list is fully bound. The tests use
        // indexes 0 to 7.
        TestSupport.await("the editor", 0, () -> editor.statusTextView != null && editor.findViewById(R.id.recyclerView) != null
                && tools(editor).size() == 9);
        return editor;
    }

    private static File fonts(ImageEditor editor)
    {
        // Fonts live in a fonts folder under the app's external files dir. The tests compare,
        // count and pre-fill files there.
        return new File(editor.getExternalFilesDir(null), "fonts");
    }

    /**
     * Hands the picture to the editor's open pick, runs the uCrop screen that the editor then
     * starts and hands its result back as the activity system would; returns the uCrop intent.
     */
    private static Intent pickAndCrop(ImageEditor editor, Uri picture)
    {
        // The first pending result request must be a GET_CONTENT pick. Answering it with the
        // picture makes the editor start the crop request, which is taken next.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // UCropActivity is really run with the editor's crop intent and finishes during setup. Its
        // result code and result intent are then handed back to the editor under that same intent.
        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertTrue(ucrop.isFinishing());
        shadowOf(editor).receiveResult(crop.intent, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());
        // Idling lets the editor finish the work that follows the crop result before the callers
        // assert.
        TestSupport.idle();
        return crop.intent;
    }

    @Test
    public void opensWithTheTextOnTheCanvas()
    {
        ImageEditor editor = open("Hello there");
        assertEquals("Hello there", editor.statusTextView.getText().toString());
        assertEquals(editor.getString(2131951727), editor.userNameView.getText().toString());
    }

    @Test
    public void backgroundAndTextColourChange()
    {
        ImageEditor editor = open("Colours");
        // Tool 0 opens backgroundDialog. Grid item 2 sets backgroundType 1 with a bitmap
        // background, and tool 1 then replaces that background with a GradientDrawable.
        tools(editor).get(0).performClick();
        GridView grid = editor.backgroundDialog.findViewById(2131362094);
        grid.performItemClick(null, 2, 2);
        assertEquals(1, editor.backgroundType);
        assertTrue(editor.backgroundView.getDrawable() instanceof BitmapDrawable);

        tools(editor).get(1).performClick();
        assertTrue(editor.backgroundView.getDrawable() instanceof GradientDrawable);

        tools(editor).get(2).performClick();
        // Tool 2 opens a new colour dialog on each tap. black_ applies a colour resource, and
        // white_ applies Color.WHITE.
        ShadowDialog.getLatestDialog().findViewById(R.id.black_).performClick();
        assertEquals(editor.getResources().getColor(2131099761), editor.statusTextView.getCurrentTextColor());
        tools(editor).get(2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.white_).performClick();
        assertEquals(Color.WHITE, editor.statusTextView.getCurrentTextColor());
    }

    @Test
    public void savesAJpegIntoThePicturesFolder()
    {
        ImageEditor editor = open("Save me");
        File pictures = editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Tool 6 is save. Its dialog's privacy_button starts the save, after which exactly one
        // non-empty .jpg must appear in the Pictures dir.
        tools(editor).get(6).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.privacy_button).performClick();
        TestSupport.await("the saved picture", 0, () -> {
            File[] saved = pictures.listFiles((dir, name) -> name.endsWith(".jpg"));
            return saved != null && saved.length == 1 && saved[0].length() > 0;
        });
        View canvas = editor.findViewById(R.id.editor_cont);
        Bitmap saved = BitmapFactory.decodeFile(pictures.listFiles((dir, name) -> name.endsWith(".jpg"))[0].getPath());
        // The decoded picture has the width and height of editor_cont and equals canvasHeight, so
        // the save captures the whole canvas at full size.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        assertEquals(editor.canvasHeight, saved.getHeight());
        // The share-views button gets its listener only after the save, so it is awaited before
        // the click. The click opens LikedSaved at position 1, the saved pictures.
        TestSupport.await("the share button", 0, () -> dialog.findViewById(R.id.want_to_share_views).hasOnClickListeners());
        dialog.findViewById(R.id.want_to_share_views).performClick();
        Intent albums = shadowOf(editor).getNextStartedActivity();
        assertEquals(LikedSaved.class.getName(), albums.getComponent().getClassName());
        assertEquals(1, albums.getIntExtra("position", 0));
    }

    @Test
    public void sharesACacheJpegThroughTheFileProvider()
    {
        ImageEditor editor = open("Share me");
        // Tool 7 shares at once. Its EXTRA_STREAM URI uses the package's .FileProvider12 authority
        // and names the single file written to the .cache folder under Pictures.
        tools(editor).get(7).performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(uri);
        assertEquals(editor.getPackageName() + ".FileProvider12", uri.getAuthority());
        File[] cached = new File(editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".cache").listFiles();
        assertEquals(1, cached.length);
        assertTrue(uri.getPath().endsWith(cached[0].getName()));
    }

    @Test
    public void downloadsTheServersFontsOpensTheFontListAndKeepsTheTappedOne() throws Exception
    {
        ImageEditor editor = open("Fonts");
        // The server is stopped in finally, so a failed wait does not leave the port bound for
        // later tests.
        HttpServer server = FontServer.start(new URL(editor.getString(R.string.font_server)).getPort());
        try {
            tools(editor).get(3).performClick();
            // With no fonts on disk, tool 3 opens downloadDialog. A click on its status text
            // starts the download, and success both clears downloadDialog and shows
            // download_success.
            TextView status = editor.downloadDialog.statusText;
            status.performClick();
            TestSupport.await("the download", 0, () -> editor.downloadDialog == null
                    && editor.getString(R.string.download_success).equals(status.getText().toString()));
        } finally {
            server.stop(0);
        }
        String[] served = SERVED.list((dir, name) -> name.endsWith(".ttf"));
        for (String name : served) {
            // Each served .ttf must arrive with the same length in the fonts dir, and the font
            // list that opens afterwards has one clickable row per served file.
            assertEquals(name, new File(SERVED, name).length(), new File(fonts(editor), name).length());
        }
        List<View> rows = TestSupport.views(ShadowDialog.getLatestDialog().findViewById(R.id.rvShayari), View.class, View::hasOnClickListeners);
        assertEquals(served.length, rows.size());
        rows.get(0).performClick();
        // The first row is Laila-SemiBold.ttf. Tapping it stores that file's path under typeface
        // and applies editor.typeface to the status text.
        assertEquals(new File(fonts(editor), "Laila-SemiBold.ttf").getPath(), AppState.getPreferences(editor).getString("typeface", null));
        assertEquals(editor.typeface, editor.statusTextView.getTypeface());
    }

    @Test
    public void fontDownloadWithTheServerStoppedFailsAndWritesNothing()
    {
        ImageEditor editor = open("No fonts");
        // No server is started here, so the download fails. The error toast appears, the fonts dir
        // stays empty and the status text never shows download_success.
        tools(editor).get(3).performClick();
        editor.downloadDialog.statusText.performClick();
        String cannot = editor.getString(R.string.error_cannot_download);
        TestSupport.await("the error toast", 0, () -> cannot.equals(TestSupport.toastText()));
        assertEquals(0, fonts(editor).list().length);
        assertNotEquals(editor.getString(R.string.download_success), editor.downloadDialog.statusText.getText().toString());
    }

    @Test
    public void menuEditsTheTextHidesThePanelAndNamesTheUser()
    {
        ImageEditor editor = open("Old text");
        // The text_pick menu item opens textInputDialog, and that dialog's own text_pick button
        // applies the edited text to the canvas.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.text_pick));
        ((TextView) editor.textInputDialog.findViewById(R.id.editor_edit_text)).setText("New text");
        editor.textInputDialog.findViewById(R.id.text_pick).performClick();
        assertEquals("New text", editor.statusTextView.getText().toString());

        // action_enabled toggles the panel. The first call hides the icon and the name and stores
        // false under user_icon_enabled; the second call shows the name again.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_enabled));
        assertEquals(View.GONE, editor.userIconView.getVisibility());
        assertEquals(View.GONE, editor.userNameView.getVisibility());
        assertFalse(AppState.getPreferences(editor).getBoolean("user_icon_enabled", true));
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_enabled));
        assertEquals(View.VISIBLE, editor.userNameView.getVisibility());

        // Tapping the name opens an AlertDialog whose positive button sets the view and stores the
        // name. A newly opened editor then reads the stored name back.
        editor.userNameView.performClick();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.editText)).setText("Ravi");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("Ravi", editor.userNameView.getText().toString());
        assertEquals("Ravi", AppState.getPreferences(editor).getString("name", null));
        assertEquals("Ravi", open("Again").userNameView.getText().toString());
    }

    @Test
    public void picksTheUserPhotoAndAGalleryBackgroundThroughUCrop() throws Exception
    {
        ImageEditor editor = open("Photos");
        // TestSupport.jpeg writes a 50 by 80 red picture. The rounded icon's intrinsic size of 50
        // by 80 shows that the crop kept that size.
        Uri picked = Uri.fromFile(TestSupport.jpeg(new File(editor.getCacheDir(), "picked.jpg"), 50, 80, Color.RED, 0));

        editor.userIconView.performClick();
        Intent crop = pickAndCrop(editor, picked);
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop intent carries the picked URI as input and user.png in the external cache as
        // output. userPhotoSet is true once the result is handled.
        assertEquals(picked, crop.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        assertEquals(Uri.fromFile(new File(editor.getExternalCacheDir(), "user.png")), crop.getParcelableExtra("com.yalantis.ucrop.OutputUri"));
        assertTrue(editor.userPhotoSet);
        RoundedBitmapDrawable photo = (RoundedBitmapDrawable) editor.userIconView.getDrawable();
        assertEquals(50, photo.getIntrinsicWidth());
        assertEquals(80, photo.getIntrinsicHeight());

        tools(editor).get(0).performClick();
        // bg_from_gallery runs the same pick and crop, then sets backgroundType 2 with a bitmap
        // background.
        editor.backgroundDialog.findViewById(R.id.bg_from_gallery).performClick();
        pickAndCrop(editor, picked);
        assertEquals(2, editor.backgroundType);
        assertTrue(editor.backgroundView.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aPictureThatCannotBeReadTakesTheErrorPath()
    {
        ImageEditor editor = open("Photos");
        editor.userIconView.performClick();
        // The URI names a file that was never written, yet it still goes through pick and crop.
        // The editor then shows an Error toast, leaves userPhotoSet false and writes no user.png.
        pickAndCrop(editor, Uri.fromFile(new File(editor.getCacheDir(), "gone.jpg")));
        assertEquals("Error", TestSupport.toastText());
        assertFalse(editor.userPhotoSet);
        assertFalse(new File(editor.getExternalCacheDir(), "user.png").exists());
    }

    @Test
    public void sixFontsOnFileOpenTheFontListWithoutADownload() throws Exception
    {
        ImageEditor editor = open("Fonts");
        // Six .ttf files, all copies of one served font, are put on disk before the tool is
        // tapped. Tool 3 then opens the font list without downloadDialog, with one row per file.
        for (String name : new String[]{"a.ttf", "b.ttf", "c.ttf", "d.ttf", "e.ttf", "Arya-Bold.ttf"}) {
            Files.copy(new File(SERVED, "Arya-Bold.ttf").toPath(), new File(fonts(editor), name).toPath());
        }
        tools(editor).get(3).performClick();
        assertNull(editor.downloadDialog);
        List<View> rows = TestSupport.views(ShadowDialog.getLatestDialog().findViewById(R.id.rvShayari), View.class, View::hasOnClickListeners);
        assertEquals(6, rows.size());
    }
}
