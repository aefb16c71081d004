package app.screens;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;
import app.dialogs.AppUtils;
import callbacks.IntCallbackAlt;
import androidx.appcompat.app.AppCompatDialog;
import attitude.status.hindi.attitudestatushindishayari.ImageEditor;

/**
 * Mode 0 builds the editor layout and starts background loading. Any other mode shows the font
 * list.
 */
public final class EditorStartTask implements Runnable {
  public final int mode;
  public final ImageEditor editor;

  public EditorStartTask(ImageEditor editor, int mode) {
    this.mode = mode;
    this.editor = editor;
  }

  @Override
  public final void run() {
    int m = this.mode;
    ImageEditor i = this.editor;
    switch(m){
      case 0:
        // Setup is skipped when the activity is already finishing, since this can run after the
        // user has left.
        if(i.isFinishing()) return;
        i.setContentView(2131558429);
        i.userIconView = (ImageView)i.findViewById(2131362545);
        i.userNameView = (TextView)i.findViewById(2131362252);
        i.statusTextView = (TextView)i.findViewById(2131362477);
        new Thread(new BackgroundLoader(i,0)).start();
        Handler m2 = AnalyticsLogger.timeoutHandler;
        // Only one timeout is kept process-wide. An existing handler and task mean it is already
        // pending, so nothing new is posted.
        if(m2 != null && AnalyticsLogger.timeoutTask != null) {
          return ;
        }
        // new Handler() binds to the current thread's Looper, so this must run on a thread that
        // has one.
        m2 = new Handler();
        AnalyticsLogger.timeoutHandler = m2;
        AnalyticsLogger.timeoutTask = new IntCallbackAlt(2);
        // 60000 ms is one minute.
        AnalyticsLogger.timeoutHandler.postDelayed(AnalyticsLogger.timeoutTask,60000);
        return ;
      default:
        break;
    }
    try {
      // The font list is shown only for more than five names. A null list or five or fewer names
      // shows nothing.
      if(i.fontNames != null) {
        String[] fontNames = i.fontNames;
        if(fontNames.length <= 5) {
          return ;
        }
        AppCompatDialog d = new AppCompatDialog(i);
        View view = LayoutInflater.from(i).inflate(2131558512,new LinearLayout(i));
        d.setContentView(view);
        d.setCancelable(false);
        view.findViewById(2131361974).setOnClickListener(new DialogCloseListener(d,0));
        RecyclerView imageList = (RecyclerView)view.findViewById(2131362353);
        imageList.setLayoutManager(new LinearLayoutManager(0));
        imageList.setAdapter(new FontAdapter(i,fontNames,i));
        d.show();
      }
      return ;
    }
    catch(Exception e) {
      e.toString();
      AppUtils.showToast(i.getApplicationContext(),i.getString(2131951728),false);
    }
  }
}
