package app.screens;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.AccessibilityTimeouts;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

/**
 * Builds and shows a message bar carrying placeholder text, anchored from the clicked view.
 */
public final class SnackbarActionClickListener implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    int[] attrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
    ViewGroup p = null;
    // Walks up from the clicked view. A CoordinatorLayout ends the walk at once, and so does a
    // FrameLayout with id 16908290. Other FrameLayouts are kept as the fallback, so the highest
    // one seen is used.
    do {
        if(v instanceof CoordinatorLayout) {
          p = (ViewGroup)v;
          break;
        }
        if(v instanceof FrameLayout) {
          if(v.getId() == 16908290) {
            p = (ViewGroup)v;
            break;
          }
          p = (ViewGroup)v;
        }
        if(v != null) {
          ViewParent p2 = v.getParent();
          if(p2 instanceof View) v = (View)p2;
          else v = null;
        }
    }while(v != null);
    // Thrown when the chain contains neither kind of layout.
    if(p == null){
      throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
    Context c = p.getContext();
    LayoutInflater in = LayoutInflater.from(c);
    TypedArray types = c.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
    int id = types.getResourceId(0,-1);
    int btnId = types.getResourceId(1,-1);
    types.recycle();
    // The layout is chosen by whether both theme attributes resolve. -1 means an attribute is
    // missing.
    SnackbarContentLayout view = (SnackbarContentLayout)in.inflate(id != -1 && btnId != -1 ? 2131558591 : 2131558489,p,false);
    Snackbar h = new Snackbar(c,p,view,view);
    SnackbarContentLayout l = (SnackbarContentLayout)h.view.getChildAt(0);
    l.getMessageView().setText((CharSequence)"Replace with your own action");
    View b = l.getActionView();
    CharSequence txt = "Action";
    TextUtils.isEmpty(txt);
    // The action button is hidden and its listener removed, so only the message shows.
    b.setVisibility(8);
    b.setOnClickListener((View.OnClickListener)null);
    h.hasAction = false;
    SnackbarManager c1 = SnackbarManager.getInstance();
    AccessibilityManager am = h.accessibilityManager;
    int duration;
    // On API 29+ the system picks the timeout from the accessibility settings
    if(Build.VERSION.SDK_INT >= 29) {
      duration = AccessibilityTimeouts.getRecommendedTimeoutMillis(am,(h.hasAction ? 4 : 0) | 3);
    }
    else if(h.hasAction && am.isTouchExplorationEnabled()) {
      duration = -2;
    }
    else {
      duration = 0;
    }
    SnackbarManager.Callback s = h.managerCallback;
    Object m = c1.lock;
    // The current and next entries are read and changed only while holding the lock on the
    // manager's lock object.
    synchronized(m) {
      // When this bar is already current, only its duration changes and its timeout is restarted.
      if(c1.isCurrentSnackbarLocked(s)) {
        SnackbarManager.SnackbarRecord t = (SnackbarManager.SnackbarRecord)c1.currentSnackbar;
        t.duration = duration;
        ((Handler)c1.handler).removeCallbacksAndMessages(t);
        c1.scheduleTimeoutLocked((SnackbarManager.SnackbarRecord)c1.currentSnackbar);
        return ;
      }
      boolean r = true;
      // An entry already queued for the same bar gets the new duration instead of a second entry.
      if(c1.nextSnackbar == null || ((SnackbarManager.SnackbarRecord)c1.nextSnackbar).callback.get() != s) r = false;
      if(r) {
        ((SnackbarManager.SnackbarRecord)c1.nextSnackbar).duration = duration;
      }
      else {
        c1.nextSnackbar = new SnackbarManager.SnackbarRecord(duration,s);
      }
      // When cancelSnackbarLocked on the current entry returns true, next waits. Otherwise current is
      // cleared and next is shown now.
      if(c1.currentSnackbar != null && c1.cancelSnackbarLocked((SnackbarManager.SnackbarRecord)c1.currentSnackbar,4)) {}
      else{
        c1.currentSnackbar = null;
        c1.showNextSnackbarLocked();
      }
    }
  }
}
