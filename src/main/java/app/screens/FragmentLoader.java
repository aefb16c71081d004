/*
 * Runnable run on the UI thread that fills the saved screen's container with a fragment for a
 * loaded list, then hides the progress bar. Action 0 uses LikedQuotesFragment with the list under
 * "list", and any other action uses SavedImagesFragment with it under "data". Either action uses
 * EmptyListFragment when the list is empty.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import attitude.status.hindi.attitudestatushindishayari.LikedSaved;
import attitude.status.hindi.attitudestatushindishayari.R;

import java.util.ArrayList;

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
    int action = this.action;
    LikedSaved activity = this.saved;
    ArrayList list = this.list;
    switch(action){
      case 0:
        try {
          androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
          fragmentManager.getClass();
          // The transaction is built directly as a BackStackRecord. commitInternal(true) is the
          // commit that allows state loss, so committing after the activity saved its state does
          // not throw.
          androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
          androidx.fragment.app.Fragment fragment;
          // An empty list gets an EmptyListFragment with no arguments. Otherwise the list is passed
          // under the key "list", which the receiving fragment must read.
          if(list.size() == 0) {
            fragment = new EmptyListFragment();
          }
          else {
            fragment = new LikedQuotesFragment();
            Bundle args = new Bundle();
            args.putStringArrayList("list",list);
            fragment.setArguments(args);
          }
          transaction.replace(R.id.savedContainer,fragment);
          transaction.commitInternal(true);
          // Hidden only after the commit; any exception above is caught, and the progress bar then
          // stays visible.
          activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        }
        catch(Exception e) {
        };
        return ;
      default:
      };
      try {
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.getClass();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        androidx.fragment.app.Fragment fragment;
        // Images branch: an empty list again gets an EmptyListFragment with no arguments.
        if(list.size() == 0) {
          fragment = new EmptyListFragment();
        }
        else {
          fragment = new SavedImagesFragment();
          Bundle args = new Bundle();
          // The key here is "data", unlike "list" in the quotes branch, so each fragment must read
          // its own key.
          args.putStringArrayList("data",list);
          fragment.setArguments(args);
        }
        transaction.replace(R.id.savedContainer,fragment);
        transaction.commitInternal(true);
        activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
      }
      catch(Exception e) {
      };
    }
}
