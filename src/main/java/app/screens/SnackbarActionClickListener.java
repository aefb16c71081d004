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

import app.common.DialogHolder;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Builds and shows a message bar carrying placeholder text, anchored from the clicked view.
 */
public final class SnackbarActionClickListener implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    int[] attrs = s3.h.B;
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
    TypedArray types = c.obtainStyledAttributes(s3.h.B);
    int id = types.getResourceId(0,-1);
    int btnId = types.getResourceId(1,-1);
    types.recycle();
    // The layout is chosen by whether both theme attributes resolve. -1 means an attribute is
    // missing.
    SnackbarContentLayout view = (SnackbarContentLayout)in.inflate(id != -1 && btnId != -1 ? 2131558591 : 2131558489,p,false);
    s3.h h = new s3.h(c,p,view,view);
    SnackbarContentLayout l = (SnackbarContentLayout)h.i.getChildAt(0);
    l.getMessageView().setText((CharSequence)"Replace with your own action");
    View b = l.getActionView();
    CharSequence txt = "Action";
    TextUtils.isEmpty(txt);
    // The action button is hidden and its listener removed, so only the message shows.
    b.setVisibility(8);
    b.setOnClickListener((View.OnClickListener)null);
    h.A = false;
    DialogHolder c1 = DialogHolder.getInstance();
    AccessibilityManager am = h.z;
    int duration;
    // On API 29+ the system picks the timeout from the accessibility settings
    if(Build.VERSION.SDK_INT >= 29) {
      duration = f3.a_2.a(am,(h.A ? 4 : 0) | 3);
    }
    else if(h.A && am.isTouchExplorationEnabled()) {
      duration = -2;
    }
    else {
      duration = 0;
    }
    s3.e_2 s = h.s;
    Object m = c1.dialog;
    // The current and next entries are read and changed only while holding the lock on the
    // holder's dialog object.
    synchronized(m) {
      // When this bar is already current, only its duration changes and its timeout is restarted.
      if(c1.isCurrent(s)) {
        s3.i_2 t = (s3.i_2)c1.current;
        t.b = duration;
        ((Handler)c1.handler).removeCallbacksAndMessages(t);
        c1.scheduleTimeout((s3.i_2)c1.current);
        return ;
      }
      boolean r = true;
      // An entry already queued for the same bar gets the new duration instead of a second entry.
      if(c1.next == null || ((s3.i_2)c1.next).a.get() != s) r = false;
      if(r) {
        ((s3.i_2)c1.next).b = duration;
      }
      else {
        c1.next = new s3.i_2(duration,s);
      }
      // When cancelTimeout on the current entry returns true, next waits. Otherwise current is
      // cleared and next is shown now.
      if(c1.current != null && c1.cancelTimeout((s3.i_2)c1.current,4)) {}
      else{
        c1.current = null;
        c1.showNext();
      }
    }
  }
}
