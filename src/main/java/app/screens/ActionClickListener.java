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

import analytics.AnalyticsLogger;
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

import com.google.android.gms.internal.measurement.S1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Single click handler shared by several screens. The action selects the branch, and target and
 * payload are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException on the first click.
 */
public final class ActionClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;
  public final Object payload;

  public ActionClickListener(int action,Object target,Object payload) {
    this.action = action;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void onClick(View v) {
    int a = this.action;
    Object t = this.target;
    Object p = this.payload;
    switch(a){
      // Action 0 closes the text dialog and stores the typed text before applyTextStyle runs, so
      // the restyle uses the new text. The payload must be an EditText.
      case 0:{
        ImageEditor i = (ImageEditor)t;
        i.textInputDialog.cancel();
        i.statusText = ((EditText)p).getText().toString();
        i.applyTextStyle();
        InterstitialManager.getInstance().incrementShownCount();
        return ;
      }
      // Action 1 is an editor tool tap. The holder position selects the tool, every tap is counted
      // for the interstitial before the tool runs, and positions above 8 do nothing.
      case 1:{
        ImageTextAdapter adapter = (ImageTextAdapter)t;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder)p;
        adapter.getClass();
        int pos = holder.getAdapterPosition();
        ImageEditor x = (ImageEditor)adapter.listener;
        x.getClass();
        InterstitialManager.getInstance().incrementShownCount();
        switch(pos){
          case 0:{
            x.pendingDialog = new Dialog(x);
            x.pendingDialog.setContentView(2131558464);
            GridView imageList = (GridView)x.pendingDialog.findViewById(2131362094);
            imageList.setAdapter(new ImageAdapter(new int[]{
                  2131231031,
                  2131231035,
                  2131231036,
                  2131231037,
                  2131231038,
                  2131231039,
                  2131231040,
                  2131231041,
                  2131231042
                },x));
            imageList.setOnItemClickListener(new ItemClickHandler(x,0));
            // The dialog is sized and shown only when it has a window. Without one it is built but
            // never appears.
            if(x.pendingDialog.getWindow() != null) {
              // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is full width and as
              // tall as its content.
              x.pendingDialog.getWindow().setLayout(-1,-2);
              x.pendingDialog.show();
              x.pendingDialog.findViewById(2131361974).setOnClickListener(new ToolbarClickHandler(x,0));
              x.pendingDialog.findViewById(2131362423).setOnClickListener(new ToolbarClickHandler(x,1));
              x.pendingDialog.findViewById(2131361891).setOnClickListener(new ToolbarClickHandler(x,2));
              x.pendingDialog.getWindow().setBackgroundDrawable(ImageEditor.TRANSPARENT_DRAWABLE);
              x.pendingDialog.getWindow().setLayout(-1,-2);
            }
            break;
          }
          case 1:{
            // Picking a gradient switches the background type to 0.
            x.useGradient = true;
            x.backgroundType = 0;
            if(x.gradientColors == null) {
              x.gradientColors = new ArrayList();
            }
            // The two colors are drawn independently, so both can be the same color.
            int[] c = new int[]{
                (Integer)AppUtils.getColors(x.getApplicationContext()).get(new Random().nextInt(AppUtils.getColorCount(x.getApplicationContext()))),
                (Integer)AppUtils.getColors(x.getApplicationContext()).get(new Random().nextInt(AppUtils.getColorCount(x.getApplicationContext())))
              };
            // Clearing first keeps the list at exactly two colors however many times this runs.
            x.gradientColors.clear();
            x.gradientColors.add(Integer.valueOf(c[0]));
            x.gradientColors.add(Integer.valueOf(c[1]));
            x.applyBackground();
            x.applyBackground();
            break;
          }
          case 2:
            x.showColorPicker(1);
            break;
          case 3:
            // A cached list of more than five font names is reused as is. Otherwise the font
            // folder is scanned, and too few files sends the user to the download dialog.
            if(x.fontNames == null || x.fontNames.length <= 5 ){
              File fontFolder = new File(x.getExternalFilesDir(null).getPath()+"/fonts");
              if(fontFolder.exists() && fontFolder.listFiles() != null) {
                File[] files = fontFolder.listFiles();
                // For example, a folder with 5 files shows the download dialog, while 6 files
                // lists the names the filter accepts, which can be fewer than 6.
                if(files != null && files.length>5) {
                  String[] list = fontFolder.list(new FileExtensionFilter(0));
                  x.fontNames = list;
                  // A null listing leaves fontNames null, so the next tap scans the folder again.
                  if(list == null) {
                    return;
                  }
                  try{
                    AppCompatDialog d = new AppCompatDialog(x);
                    View view = LayoutInflater.from(x).inflate(2131558512,new LinearLayout(x));
                    d.setContentView(view);
                    d.setCancelable(false);
                    view.findViewById(2131361974).setOnClickListener(new DialogCloseListener(d,0));
                    RecyclerView imageList = (RecyclerView)view.findViewById(2131362353);
                    imageList.setLayoutManager(new LinearLayoutManager(0));
                    imageList.setAdapter(new FontAdapter(x,list,x));
                    d.show();
                  }
                  catch(Exception e){};
                }
                else{
                  x.showDownloadDialog();
                }
              }
              else{
                x.showDownloadDialog();
              }
            }
            else{
              try{
                AppCompatDialog d = new AppCompatDialog(x);
                View view = LayoutInflater.from(x).inflate(2131558512,new LinearLayout(x));
                d.setContentView(view);
                d.setCancelable(false);
                view.findViewById(2131361974).setOnClickListener(new DialogCloseListener(d,0));
                RecyclerView imageList = (RecyclerView)view.findViewById(2131362353);
                imageList.setLayoutManager(new LinearLayoutManager(0));
                imageList.setAdapter(new FontAdapter(x,x.fontNames,x));
                d.show();
              }
              catch(Exception e){};
            }
            break;
          case 4:{
            String[] ids = x.fileNames;
            AppCompatDialog d = new AppCompatDialog(x);
            View view = LayoutInflater.from(x).inflate(2131558512,null);
            ImageView icon = (ImageView)view.findViewById(2131362130);
            TextView title = (TextView)view.findViewById(2131362101);
            TextView message = (TextView)view.findViewById(2131362019);
            title.setText(2131951992);
            message.setText(2131952000);
            icon.setImageResource(2131231186);
            d.setContentView(view);
            d.setCancelable(false);
            view.findViewById(2131361974).setOnClickListener(new DialogCloseListener(d,2));
            RecyclerView imageList = (RecyclerView)view.findViewById(2131362353);
            imageList.setLayoutManager(new LinearLayoutManager(0));
            // Mode 0 passes the size strings that action 2 later parses as floats.
            imageList.setAdapter(new StyleAdapter(x,ids,x,0));
            d.show();
            imageList.scrollToPosition(25);
            break;
          }
          case 5:{
            int[] allColorIds = x.colorValues;
            AppCompatDialog d = new AppCompatDialog(x);
            View view = LayoutInflater.from(x).inflate(2131558512,null);
            ImageView icon1 = (ImageView)view.findViewById(2131362130);
            TextView title1 = (TextView)view.findViewById(2131362101);
            TextView message1 = (TextView)view.findViewById(2131362019);
            title1.setText(2131952002);
            message1.setText(2131952001);
            icon1.setImageResource(2131230888);
            d.setContentView(view);
            d.setCancelable(false);
            view.findViewById(2131361974).setOnClickListener(new DialogCloseListener(d,1));
            RecyclerView imageList1 = (RecyclerView)view.findViewById(2131362353);
            imageList1.setLayoutManager(new LinearLayoutManager(0));
            // Mode 1 uses the same dialog layout but supplies color ids, and the close listener
            // uses mode 1 to match.
            imageList1.setAdapter(new StyleAdapter(x,allColorIds,x,1));
            d.show();
            break;
          }
          case 6:{
            // The holder is created once and reused. Each tap replaces its bitmap, owner and
            // dialog.
            if(x.loader == null) {
              x.loader = new DialogHolder();
            }
            // The bitmap is captured before the new dialog is shown.
            x.loader.current = x.captureBitmap();
            x.loader.activity = x;
            x.loader.dialog = new Dialog(x);
            ((Dialog)x.loader.dialog).setContentView(2131558503);
            if(((Dialog)x.loader.dialog).getWindow() != null) {
              ((Dialog)x.loader.dialog).getWindow().setBackgroundDrawable(new ColorDrawable(0));
              ((Dialog)x.loader.dialog).getWindow().setLayout(-1,-2);
            }
            ((Dialog)x.loader.dialog).findViewById(2131361950).setOnClickListener(new DialogDismissListener(x.loader));
            ((Dialog)x.loader.dialog).show();
            // The inflate listener is set before inflate() so that it receives this inflation. A
            // ViewStub inflates only once, which works here because the dialog is new on every
            // tap.
            ViewStub stub = (ViewStub)((Dialog)x.loader.dialog).findViewById(2131362455);
            stub.setOnInflateListener(new DialogInflateListener(x.loader,0));
            stub.inflate();
            break;
          }
          // Positions 7 and 8 both share the current image as a JPEG.
          case 7:
          case 8:
            // A failure while saving the image or starting the share shows the error toast and
            // nothing is shared.
            try{
              Intent share = new Intent("android.intent.action.SEND");
              share.putExtra("android.intent.extra.STREAM",x.saveCacheImage());
              share.setType("image/jpeg");
              // On the ad path the share intent goes to the launch task instead of being started
              // here. recordClick is called only on the direct path.
              if(AdConfig.getInstance().enabled && InterstitialManager.getInstance().canShowAd()) {
                InterstitialManager.getInstance().showLoadingDialog(x,new ActivityLaunchTask(17,x,share,false));
              }
              else {
                x.startActivity(share);
                AppUtils.recordClick(x);
              }
            }
            catch (Exception e) {
              AppUtils.showToast(x.getApplicationContext(),x.getString(2131951728),false);
              return ;
            }
        }
        return ;
      }
      // Action 2 is the text size picker. The old selection is redrawn before the new one so only
      // one item appears selected, and -1 means nothing was selected.
      case 2:{
        StyleAdapter adapter = (StyleAdapter)t;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder)p;
        int lastIndex = adapter.selectedIndex;
        adapter.selectedIndex = holder.getLayoutPosition();
        if(lastIndex>-1) {
          adapter.notifyItemChanged(lastIndex);
        }
        adapter.notifyItemChanged(adapter.selectedIndex);
        String[] sizes = (String[])adapter.items;
        // The item at the clicked position must parse as a float, otherwise NumberFormatException
        // is thrown. For example, items {"18","24"} with position 1 set textSize to 24f.
        int s = holder.getLayoutPosition();
        float size = Float.parseFloat(sizes[s]);
        ImageEditor i = adapter.editor;
        i.textSize = size;
        i.applyTextStyle();
        InterstitialManager.getInstance().incrementShownCount();
        return ;
      }
      // Action 3 opens the editor with the tapped item in the "data" extra.
      case 3:{
        FeedAdapter adapter = (FeedAdapter)t;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder)p;
        adapter.getClass();
        int index = holder.getAdapterPosition();
        Activity c = adapter.activity;
        Intent intent = new Intent(c,ImageEditor.class).putExtra("data",(String)adapter.items.get(index));
        // The new badge is cleared only once. The flag is persisted and the adapter is notified so
        // the badge disappears.
        if(AnalyticsLogger.showNewBadge) {
          Context ctx = c.getApplicationContext();
          AnalyticsLogger.showNewBadge = false;
          AnalyticsLogger.getPrefs(ctx).edit().putBoolean("new_shown_recycler",true).apply();
          adapter.mObservable.notifyChanged();
        }
        if(InterstitialManager.getInstance().canShowAd()) {
          InterstitialManager.getInstance().showLoadingDialog(c,new S1_2(26,adapter,intent,false));
        }
        else {
          c.startActivity(intent);
          // The "StatusEdit" event is logged only when the editor starts directly.
          AnalyticsLogger.logEvent(c,"StatusEdit");
        }
        return ;
      }
      // Action 4 opens the slide viewer with a copy of the whole list and the tapped position, so
      // the viewer can page from there.
      case 4:{
        MediaAdapter adapter = (MediaAdapter)t;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder)p;
        adapter.getClass();
        InterstitialManager.getInstance().incrementShownCount();
        Activity activity = adapter.activity;
        Intent i = new Intent(activity, StatusSlideText.class);
        i.putExtra("title",(String)adapter.favDb);
        i.putStringArrayListExtra("list",new ArrayList(adapter.items));
        i.putExtra("position",holder.getAdapterPosition());
        if(InterstitialManager.getInstance().canShowAd()) {
          InterstitialManager.getInstance().showLoadingDialog(activity,new StartActivityTask(adapter,i,0));
        }
        else {
          activity.startActivity(i);
        }
        return ;
      }
      // Any other action is the text style picker. Styles are one-based, so position 0 sets
      // textStyle 1.
      default:{
        StyleAdapter adapter = (StyleAdapter)t;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder)p;
        int lastIndex = adapter.selectedIndex;
        adapter.selectedIndex = holder.getLayoutPosition();
        if(lastIndex>-1) {
          adapter.notifyItemChanged(lastIndex);
        }
        adapter.notifyItemChanged(holder.getLayoutPosition());
        int style = holder.getLayoutPosition()+1;
        ImageEditor i = adapter.editor;
        i.textStyle = style;
        i.applyTextStyle();
        InterstitialManager.getInstance().incrementShownCount();
      }
    }
  }
}
