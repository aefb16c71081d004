package app.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import attitude.status.hindi.attitudestatushindishayari.LikedSaved;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverView;

import com.google.android.gms.internal.ads.NH;

/**
 * Dialog button handler. Action 0 clears liked/saved content, and any other action handles the
 * storage permission on the status saver screen.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
  public final int action;
  public final AppCompatActivity activity;

  public PermissionDialogClickListener(AppCompatActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface d, int i) {
    int a = this.action;
    AppCompatActivity ac = this.activity;
    if(a == 0) {
      a = LikedSaved.DEFAULT_MODE;
      LikedSaved s = (LikedSaved)ac;
      InterstitialManager.getInstance().incrementShownCount();
      s.mode = 0;
      // Clearing runs on its own thread, and the fragment is replaced at once without waiting for
      // it.
      if(s.getIntent().getIntExtra("position",0) == 0) {
        new Thread(new LikedSavedLoader(s,1)).start();
      }
      else {
        new Thread(new LikedSavedLoader(s,2)).start();
      }
      androidx.fragment.app.FragmentManager f = s.getSupportFragmentManager();
      f.getClass();
      androidx.fragment.app.BackStackRecord f1 = new androidx.fragment.app.BackStackRecord(f);
      f1.replace(2131362084,new EmptyListFragment());
      f1.commitInternal(true);
      return ;
    }
    StatusSaverView v = (StatusSaverView)ac;
    // The first tap requests the permission and sets the flag. Every later tap opens the app's
    // settings page instead of asking again.
    if(v.finishing) {
      Intent i1;
      try {
        i1 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        i1.setData(Uri.fromParts("package",v.getPackageName(),null));
        v.startActivity(i1);
      }
      catch(Exception e) {
        Toast.makeText(v.getApplicationContext(),v.getString(2131951728),0).show();
      }
    }
    else {
      NH.y(v,new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
      if(!v.finishing) {
        v.finishing = true;
      }
    }
  }
}
