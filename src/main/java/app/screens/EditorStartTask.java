/*
 * Runnable for the image editor with two modes. Mode 0, unless the editor is finishing, sets the
 * editor layout, caches three views, starts BackgroundLoader on a new thread, and starts a
 * one-minute timer that is shared through AppState. Any other mode opens the font picker from the
 * editor's cached fontNames, but only when there are more than five; any failure shows the error
 * toast.
 */
package app.screens;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AppState;
import app.dialogs.AppUtils;
import callbacks.StatelessCallback;
import androidx.appcompat.app.AppCompatDialog;
import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;

public final class EditorStartTask implements Runnable {
  public final int mode;
  public final ImageEditor editor;

  public EditorStartTask(ImageEditor editor, int mode) {
    this.mode = mode;
    this.editor = editor;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    ImageEditor editor = this.editor;
    switch(mode){
      case 0:
        // A finishing editor is left untouched, so no layout is set on a closing activity.
        if(editor.isFinishing()) return;
        editor.setContentView(R.layout.activity_editor);
        editor.userIconView = editor.findViewById(R.id.user_icon);
        editor.userNameView = editor.findViewById(R.id.name);
        editor.statusTextView = editor.findViewById(R.id.text);
        // Loading runs off the calling thread, after the views it may use have been looked up.
        new Thread(new BackgroundLoader(editor,0)).start();
        Handler handler = AppState.editorTimerHandler;
        // The handler and timer are static on AppState, so once both exist, later runs leave the
        // running timer alone.
        if(handler != null && AppState.editorTimer != null) {
          return ;
        }
        // A no-argument Handler binds to the calling thread's Looper, so mode 0 must run on a
        // thread that has one, such as the main thread.
        handler = new Handler();
        AppState.editorTimerHandler = handler;
        AppState.editorTimer = new StatelessCallback(2);
        // 60000 ms is one minute.
        AppState.editorTimerHandler.postDelayed(AppState.editorTimer,60000);
        return ;
      default:
        break;
    }
    try {
      if(editor.fontNames != null) {
        String[] fontNames = editor.fontNames;
        // With five or fewer cached names no picker is shown; a null cache skips straight to
        // return.
        if(fontNames.length <= 5) {
          return ;
        }
        AppCompatDialog dialog = new AppCompatDialog(editor);
        View view = LayoutInflater.from(editor).inflate(R.layout.options_dialog,new LinearLayout(editor));
        dialog.setContentView(view);
        dialog.setCancelable(false);
        view.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(dialog,0));
        RecyclerView imageList = view.findViewById(R.id.rvShayari);
        imageList.setLayoutManager(new LinearLayoutManager(0));
        imageList.setAdapter(new FontAdapter(editor,fontNames,editor));
        dialog.show();
      }
      return ;
    }
    catch(Exception e) {
      e.toString();
      AppUtils.showToast(editor.getApplicationContext(),editor.getString(R.string.error_message),false);
    }
  }
}
