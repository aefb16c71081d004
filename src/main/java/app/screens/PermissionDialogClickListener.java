/*
 * Dialog button handler for two activities. Action 0 clears the saved screen: it resets
 * savedCount, deletes quotes or images on a background thread depending on the position extra, and
 * at once shows an EmptyListFragment without waiting for the deletion. Any other action treats the
 * activity as StatusSaverView. On the first tap it requests write storage permission; once it has
 * asked, later taps open the app's system settings page.
 */
package app.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import attitude.status.hindi.attitudestatushindishayari.LikedSaved;
import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverView;

import com.google.android.gms.internal.ads.StoragePermissions;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
  public final int action;
  public final AppCompatActivity activity;

  public PermissionDialogClickListener(AppCompatActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int action = this.action;
    AppCompatActivity activity = this.activity;
    if(action == 0) {
      LikedSaved likedSaved = (LikedSaved)activity;
      InterstitialManager.getInstance().incrementShownCount();
      likedSaved.savedCount = 0;
      if(likedSaved.getIntent().getIntExtra("position",0) == 0) {
        // Deletion runs on its own thread while the UI switches immediately below.
        new Thread(new LikedSavedLoader(likedSaved,1)).start();
      }
      else {
        new Thread(new LikedSavedLoader(likedSaved,2)).start();
      }
      androidx.fragment.app.FragmentManager fragmentManager = likedSaved.getSupportFragmentManager();
      fragmentManager.getClass();
      androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
      transaction.replace(R.id.savedContainer,new EmptyListFragment());
      transaction.commitInternal(true);
      return ;
    }
    StatusSaverView statusSaver = (StatusSaverView)activity;
    // permissionAsked is set after the first request, so the second and later taps go to the
    // settings page instead of asking again.
    if(statusSaver.permissionAsked) {
      Intent intent;
      try {
        intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package:" URI for this app's package makes the settings screen open this app's
        // details.
        intent.setData(Uri.fromParts("package",statusSaver.getPackageName(),null));
        statusSaver.startActivity(intent);
      }
      catch(Exception e) {
        Toast.makeText(statusSaver.getApplicationContext(),statusSaver.getString(R.string.error_message),Toast.LENGTH_SHORT).show();
      }
    }
    else {
      StoragePermissions.requestPermissions(statusSaver,new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
      // The flag is recorded after the request, so the next tap takes the settings branch.
      if(!statusSaver.permissionAsked) {
        statusSaver.permissionAsked = true;
      }
    }
  }
}
