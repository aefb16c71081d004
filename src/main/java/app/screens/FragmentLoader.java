package app.screens;

import android.os.Bundle;

import attitude.status.hindi.attitudestatushindishayari.LikedSaved;

import java.util.ArrayList;

/**
 * Runs on the UI thread with a list built in the background. It swaps the content fragment, then
 * hides another view.
 */
public final class FragmentLoader implements Runnable {
  public final int action;
  public final LikedSaved saved;
  public final ArrayList list;

  public FragmentLoader(LikedSaved saved,ArrayList list,int action) {
    this.action = action;
    this.saved = saved;
    this.list = list;
  }

  @Override
  public final void run() {
    int a = this.action;
    LikedSaved s = this.saved;
    ArrayList l = this.list;
    switch(a){
      case 0:
        a = s.DEFAULT_MODE ;
        try {
          androidx.fragment.app.FragmentManager f = s.getSupportFragmentManager();
          f.getClass();
          androidx.fragment.app.BackStackRecord f1 = new androidx.fragment.app.BackStackRecord(f);
          androidx.fragment.app.Fragment f2;
          // An empty list gets an ImageFragment with no arguments. Otherwise the list is passed
          // under the key "list", which the receiving fragment must read.
          if(l.size() == 0) {
            f2 = new ImageFragment();
          }
          else {
            f2 = new ImageListFragment();
            Bundle b = new Bundle();
            b.putStringArrayList("list",l);
            f2.setArguments(b);
          }
          f1.replace(2131362084,f2);
          f1.commitInternal(true);
          s.findViewById(2131362346).setVisibility(8);
        }
        catch(Exception e) {
        };
        return ;
      default:
      };
      // The file path list is passed under "data" instead of "list".
      a = s.DEFAULT_MODE ;
      try {
        androidx.fragment.app.FragmentManager f = s.getSupportFragmentManager();
        f.getClass();
        androidx.fragment.app.BackStackRecord f1 = new androidx.fragment.app.BackStackRecord(f);
        androidx.fragment.app.Fragment f2;
        if(l.size() == 0) {
          f2 = new ImageFragment();
        }
        else {
          f2 = new StatusListFragment();
          Bundle b = new Bundle();
          b.putStringArrayList("data",l);
          f2.setArguments(b);
        }
        f1.replace(2131362084,f2);
        f1.commitInternal(true);
        s.findViewById(2131362346).setVisibility(8);
      }
      catch(Exception e1) {
      };
    }
}
