/*
 * Routes clicks from several screens through one listener: the action code fixed at construction
 * picks a branch, and target and payload are cast to the types that branch expects, so a
 * mismatched pair throws ClassCastException on click. Action 0 applies typed text to the image
 * editor. Action 1 runs the editor toolbar item chosen by adapter position: background, gradient,
 * colour, fonts, size, style, save or share. Action 2 and the default move a StyleAdapter
 * selection and push a text size or style into the editor, while actions 3 and 4 open a new screen
 * from a list adapter, possibly behind an interstitial loading dialog. Five of the six branches
 * bump the InterstitialManager shown count; action 3 does not.
 */
package app.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AppState;
import holder.DialogHolder;
import app.dialogs.AdConfig;
import app.dialogs.AppUtils;
import app.dialogs.DialogDismissListener;
import app.dialogs.DialogInflateListener;
import app.gallery.FeedAdapter;
import app.gallery.MediaAdapter;
import app.gallery.StartActivityTask;
import app.task.ActivityLaunchTask;
import androidx.appcompat.app.AppCompatDialog;
import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.StatusSlideText;
import attitude.status.hindi.attitudestatushindishayari.R;

import com.google.android.gms.internal.measurement.PairCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; any value other than 0 to 4 falls to the default StyleAdapter
   * branch.
   */
  public final int action;
  /**
   * Cast per action to ImageEditor, ImageTextAdapter, StyleAdapter, FeedAdapter or MediaAdapter.
   */
  public final Object target;
  /**
   * An EditText for action 0 and the clicked RecyclerView.ViewHolder for the other actions.
   */
  public final Object payload;

  public ActionClickListener(int action,Object target,Object payload) {
    this.action = action;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void onClick(View v) {
    int action = this.action;
    Object target = this.target;
    Object payload = this.payload;
    switch(action){
      case 0:{
        ImageEditor editor = (ImageEditor)target;
        // The dialog is cancelled first; the EditText keeps its text, which becomes the editor's
        // statusText and is drawn by applyTextStyle.
        editor.textInputDialog.cancel();
        editor.statusText = ((EditText)payload).getText().toString();
        editor.applyTextStyle();
        InterstitialManager.getInstance().incrementShownCount();
        return ;
      }
      case 1:{
        ImageTextAdapter adapter = (ImageTextAdapter)target;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder)payload;
        adapter.getClass();
        // getAdapterPosition returns -1 (NO_POSITION) while the holder is being removed; -1 and
        // positions above 8 match no case, so the click only bumps the shown count.
        int pos = holder.getAdapterPosition();
        // The adapter's listener must be the ImageEditor, or the cast fails.
        ImageEditor editor = (ImageEditor)adapter.listener;
        editor.getClass();
        // Counted for every toolbar click, before the position is checked.
        InterstitialManager.getInstance().incrementShownCount();
        switch(pos){
          case 0:{
            // A new Dialog is built on each click and stored on the editor, replacing any earlier
            // reference.
            editor.backgroundDialog = new Dialog(editor);
            editor.backgroundDialog.setContentView(R.layout.background_dialog);
            GridView imageList = editor.backgroundDialog.findViewById(R.id.grid);
            // Nine thumbnails fill the grid, and ItemClickHandler bound to the editor handles the
            // picked cell.
            imageList.setAdapter(new ImageAdapter(new int[]{
                  R.drawable.bg_thumb_0,
                  R.drawable.bg_thumb_1,
                  R.drawable.bg_thumb_2,
                  R.drawable.bg_thumb_3,
                  R.drawable.bg_thumb_4,
                  R.drawable.bg_thumb_5,
                  R.drawable.bg_thumb_6,
                  R.drawable.bg_thumb_7,
                  R.drawable.bg_thumb_8
                },editor));
            imageList.setOnItemClickListener(new ItemClickHandler(editor,0));
            // With no window the dialog is never shown and its buttons are never wired.
            if(editor.backgroundDialog.getWindow() != null) {
              // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
              // content.
              editor.backgroundDialog.getWindow().setLayout(-1,-2);
              editor.backgroundDialog.show();
              // The close, solid colour and gallery buttons each get an EditorClickHandler for the
              // same editor, each with its own code.
              editor.backgroundDialog.findViewById(R.id.close).setOnClickListener(new EditorClickHandler(editor,0));
              editor.backgroundDialog.findViewById(R.id.solid_color).setOnClickListener(new EditorClickHandler(editor,1));
              editor.backgroundDialog.findViewById(R.id.bg_from_gallery).setOnClickListener(new EditorClickHandler(editor,2));
              editor.backgroundDialog.getWindow().setBackgroundDrawable(ImageEditor.TRANSPARENT_DRAWABLE);
              editor.backgroundDialog.getWindow().setLayout(-1,-2);
            }
            break;
          }
          case 1:{
            // Switches the editor to gradient mode with backgroundType 0; the list is created
            // lazily on the first use.
            editor.useGradient = true;
            editor.backgroundType = 0;
            if(editor.gradientColors == null) {
              editor.gradientColors = new ArrayList();
            }
            // Each colour comes from its own random index in [0, getColorCount), so both may
            // match; with 20 colours, indices 0 to 19 are possible. A count of 0 makes
            // Random.nextInt throw IllegalArgumentException.
            int[] colors = new int[]{
                (Integer)AppUtils.getColors(editor.getApplicationContext()).get(new Random().nextInt(AppUtils.getColorCount(editor.getApplicationContext()))),
                (Integer)AppUtils.getColors(editor.getApplicationContext()).get(new Random().nextInt(AppUtils.getColorCount(editor.getApplicationContext())))
              };
            // Clearing first leaves exactly the two new colours in the list.
            editor.gradientColors.clear();
            editor.gradientColors.add(Integer.valueOf(colors[0]));
            editor.gradientColors.add(Integer.valueOf(colors[1]));
            editor.applyBackground();
            editor.applyBackground();
            break;
          }
          case 2:
            editor.showColorPicker(1);
            break;
          case 3:
            // Font names are cached on the editor. A cache of six or more names is shown at once;
            // a null cache or one of five or fewer triggers a rescan, so a cache of 5 rescans the
            // folder.
            if(editor.fontNames == null || editor.fontNames.length <= 5 ){
              // Fonts are read from a "fonts" folder inside the app's external files directory.
              File fontFolder = new File(editor.getExternalFilesDir(null).getPath()+"/fonts");
              if(fontFolder.exists() && fontFolder.listFiles() != null) {
                File[] files = fontFolder.listFiles();
                // More than five entries of any kind must exist before filtering; with exactly 5
                // the download dialog opens instead.
                if(files != null && files.length>5) {
                  // The filtered listing replaces the cache even when it holds five or fewer
                  // names.
                  String[] list = fontFolder.list(new FileExtensionFilter(0));
                  editor.fontNames = list;
                  // A null listing ends the click with neither a dialog nor a download prompt.
                  if(list == null) {
                    return;
                  }
                  // Any exception while building or showing the dialog is caught, and the click
                  // then shows nothing.
                  try{
                    AppCompatDialog dialog = new AppCompatDialog(editor);
                    // Inflating with a fresh LinearLayout as root attaches the layout to it and
                    // returns that LinearLayout, so the lookups below search its children.
                    View view = LayoutInflater.from(editor).inflate(R.layout.options_dialog,new LinearLayout(editor));
                    dialog.setContentView(view);
                    // Back presses and outside touches do not dismiss the dialog; the close button
                    // is wired to dismiss it instead.
                    dialog.setCancelable(false);
                    view.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(dialog,0));
                    RecyclerView imageList = view.findViewById(R.id.rvShayari);
                    imageList.setLayoutManager(new LinearLayoutManager(0));
                    imageList.setAdapter(new FontAdapter(editor,list,editor));
                    dialog.show();
                  }
                  catch(Exception e){};
                }
                else{
                  editor.showDownloadDialog();
                }
              }
              else{
                editor.showDownloadDialog();
              }
            }
            else{
              // The cache already holds more than five names, so the same picker opens without
              // touching the disk.
              try{
                AppCompatDialog dialog = new AppCompatDialog(editor);
                View view = LayoutInflater.from(editor).inflate(R.layout.options_dialog,new LinearLayout(editor));
                dialog.setContentView(view);
                dialog.setCancelable(false);
                view.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(dialog,0));
                RecyclerView imageList = view.findViewById(R.id.rvShayari);
                imageList.setLayoutManager(new LinearLayoutManager(0));
                imageList.setAdapter(new FontAdapter(editor,editor.fontNames,editor));
                dialog.show();
              }
              catch(Exception e){};
            }
            break;
          case 4:{
            // The editor's size strings become the adapter items.
            String[] textSizes = editor.textSizes;
            AppCompatDialog dialog = new AppCompatDialog(editor);
            // Inflated with a null root, so no parent is attached until the view becomes the
            // dialog content.
            View view = LayoutInflater.from(editor).inflate(R.layout.options_dialog,null);
            ImageView icon = view.findViewById(R.id.icon);
            TextView title = view.findViewById(R.id.header);
            TextView message = view.findViewById(R.id.description);
            title.setText(R.string.text_size_title);
            message.setText(R.string.text_size_message);
            icon.setImageResource(R.drawable.ic_dialog_size);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            view.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(dialog,2));
            RecyclerView imageList = view.findViewById(R.id.rvShayari);
            imageList.setLayoutManager(new LinearLayoutManager(0));
            imageList.setAdapter(new StyleAdapter(editor,textSizes,editor,0));
            dialog.show();
            // Runs after show, so the list opens scrolled to index 25 instead of at the start.
            imageList.scrollToPosition(25);
            break;
          }
          case 5:{
            // The style icon resources become the adapter items, and the adapter runs in its other
            // mode.
            int[] styleImages = editor.styleIcons;
            AppCompatDialog dialog = new AppCompatDialog(editor);
            View view = LayoutInflater.from(editor).inflate(R.layout.options_dialog,null);
            ImageView icon = view.findViewById(R.id.icon);
            TextView title = view.findViewById(R.id.header);
            TextView message = view.findViewById(R.id.description);
            title.setText(R.string.text_style_title);
            message.setText(R.string.text_style_message);
            icon.setImageResource(R.drawable.ic_dialog_style);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            view.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(dialog,1));
            RecyclerView imageList = view.findViewById(R.id.rvShayari);
            imageList.setLayoutManager(new LinearLayoutManager(0));
            imageList.setAdapter(new StyleAdapter(editor,styleImages,editor,1));
            dialog.show();
            break;
          }
          case 6:{
            // One DialogHolder is kept per editor and reused; each click refreshes its picture,
            // activity and dialog.
            if(editor.saveDialog == null) {
              editor.saveDialog = new DialogHolder();
            }
            // The bitmap is captured before the dialog appears, so it reflects the canvas exactly
            // as it was at the click.
            editor.saveDialog.picture = editor.captureBitmap();
            editor.saveDialog.activity = editor;
            editor.saveDialog.dialog = new Dialog(editor);
            ((Dialog)editor.saveDialog.dialog).setContentView(R.layout.save_dialog);
            // Without a window the dialog is still shown, but it keeps its default background and
            // size.
            if(((Dialog)editor.saveDialog.dialog).getWindow() != null) {
              ((Dialog)editor.saveDialog.dialog).getWindow().setBackgroundDrawable(new ColorDrawable(0));
              ((Dialog)editor.saveDialog.dialog).getWindow().setLayout(-1,-2);
            }
            ((Dialog)editor.saveDialog.dialog).findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener(editor.saveDialog));
            ((Dialog)editor.saveDialog.dialog).show();
            // The stub is inflated after show, and its listener must be set before inflate() or it
            // never fires.
            ViewStub stub = ((Dialog)editor.saveDialog.dialog).findViewById(R.id.stub);
            stub.setOnInflateListener(new DialogInflateListener(editor.saveDialog,0));
            stub.inflate();
            break;
          }
          // Toolbar positions 7 and 8 share the same share flow.
          case 7:
          case 8:
            try{
              Intent share = new Intent("android.intent.action.SEND");
              // The cached image from saveCacheImage is attached as EXTRA_STREAM; any exception in
              // this block shows the error toast.
              share.putExtra("android.intent.extra.STREAM",editor.saveCacheImage());
              share.setType("image/jpeg");
              // The interstitial route needs both the config flag and canShowAd; it then hands the
              // launch to ActivityLaunchTask, so recordClick runs only on the direct route.
              if(AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                InterstitialManager.getInstance().showLoadingDialog(editor,new ActivityLaunchTask(17,editor,share,false));
              }
              else {
                editor.startActivity(share);
                AppUtils.recordClick(editor);
              }
            }
            catch (Exception e) {
              AppUtils.showToast(editor.getApplicationContext(),editor.getString(R.string.error_message),false);
              return ;
            }
        }
        return ;
      }
      case 2:{
        StyleAdapter adapter = (StyleAdapter)target;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder)payload;
        // The previous item is redrawn only when an earlier selection exists (not -1); the new one
        // is always redrawn. Selected 3, tap 7: items 3 and 7 rebind.
        int lastIndex = adapter.selectedIndex;
        adapter.selectedIndex = holder.getLayoutPosition();
        if(lastIndex>-1) {
          adapter.notifyItemChanged(lastIndex);
        }
        adapter.notifyItemChanged(adapter.selectedIndex);
        // Items must be numeric strings; "24" becomes 24.0f, and text that does not parse throws
        // an uncaught NumberFormatException.
        String[] sizes = (String[])adapter.items;
        int position = holder.getLayoutPosition();
        float size = Float.parseFloat(sizes[position]);
        ImageEditor editor = adapter.editor;
        editor.textSize = size;
        editor.applyTextStyle();
        InterstitialManager.getInstance().incrementShownCount();
        return ;
      }
      case 3:{
        FeedAdapter adapter = (FeedAdapter)target;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder)payload;
        adapter.getClass();
        // The adapter position indexes the item string passed to the editor as "data".
        int index = holder.getAdapterPosition();
        Activity activity = adapter.activity;
        Intent intent = new Intent(activity,ImageEditor.class).putExtra("data",(String)adapter.items.get(index));
        // The first tap while the badge flag is set clears it in memory and in the stored
        // preferences (apply writes asynchronously), then redraws every item.
        if(AppState.showNewBadge) {
          Context ctx = activity.getApplicationContext();
          AppState.showNewBadge = false;
          AppState.getPreferences(ctx).edit().putBoolean("new_shown_recycler",true).apply();
          adapter.mObservable.notifyChanged();
        }
        // On the ad route PairCallback carries the intent, and the "StatusEdit" event is logged
        // only on the direct route.
        if(InterstitialManager.getInstance().canShowAd()) {
          InterstitialManager.getInstance().showLoadingDialog(activity,new PairCallback(26,adapter,intent,false));
        }
        else {
          activity.startActivity(intent);
          AppState.logEvent(activity,"StatusEdit");
        }
        return ;
      }
      case 4:{
        MediaAdapter adapter = (MediaAdapter)target;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder)payload;
        adapter.getClass();
        InterstitialManager.getInstance().incrementShownCount();
        Activity activity = adapter.activity;
        Intent intent = new Intent(activity, StatusSlideText.class);
        intent.putExtra("title",(String)adapter.title);
        // Copying into a new ArrayList gives the next screen its own list, along with the title
        // and the tapped position.
        intent.putStringArrayListExtra("list",new ArrayList(adapter.items));
        intent.putExtra("position",holder.getAdapterPosition());
        if(InterstitialManager.getInstance().canShowAd()) {
          InterstitialManager.getInstance().showLoadingDialog(activity,new StartActivityTask(adapter,intent,0));
        }
        else {
          activity.startActivity(intent);
        }
        return ;
      }
      // Handles every action code other than 0 to 4, with target cast to StyleAdapter.
      default:{
        StyleAdapter adapter = (StyleAdapter)target;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder)payload;
        int lastIndex = adapter.selectedIndex;
        adapter.selectedIndex = holder.getLayoutPosition();
        if(lastIndex>-1) {
          adapter.notifyItemChanged(lastIndex);
        }
        adapter.notifyItemChanged(holder.getLayoutPosition());
        // Styles are numbered from 1, so the first item (position 0) sets style 1.
        int style = holder.getLayoutPosition()+1;
        ImageEditor editor = adapter.editor;
        editor.textStyle = style;
        editor.applyTextStyle();
        InterstitialManager.getInstance().incrementShownCount();
      }
    }
  }
}
