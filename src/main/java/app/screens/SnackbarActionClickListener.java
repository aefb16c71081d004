package app.screens;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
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

import attitude.status.hindi.attitudestatushindishayari.R;

/**
 * Builds and shows a message bar carrying placeholder text, anchored from the clicked view.
 */
public final class SnackbarActionClickListener implements View.OnClickListener {

  @Override
  public void onClick(View view) {
    ViewGroup parent = null;
    // Walks up from the clicked view. A CoordinatorLayout ends the walk at once, and so does a
    // FrameLayout with the content id. Other FrameLayouts are kept as the fallback, so the highest
    // one seen is used.
    do {
        if(view instanceof CoordinatorLayout) {
          parent = (ViewGroup)view;
          break;
        }
        if(view instanceof FrameLayout) {
          if(view.getId() == android.R.id.content) {
            parent = (ViewGroup)view;
            break;
          }
          parent = (ViewGroup)view;
        }
        if(view != null) {
          ViewParent viewParent = view.getParent();
          if(viewParent instanceof View) view = (View)viewParent;
          else view = null;
        }
    }while(view != null);
    // Thrown when the chain contains neither kind of layout.
    if(parent == null){
      throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    TypedArray attributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
    int snackbarStyleId = attributes.getResourceId(0,-1);
    int textViewStyleId = attributes.getResourceId(1,-1);
    attributes.recycle();
    // The layout is chosen by whether both theme attributes resolve. -1 means an attribute is
    // missing.
    SnackbarContentLayout content = (SnackbarContentLayout)inflater.inflate(snackbarStyleId != -1 && textViewStyleId != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,parent,false);
    Snackbar snackbar = new Snackbar(context,parent,content,content);
    SnackbarContentLayout contentLayout = (SnackbarContentLayout)snackbar.view.getChildAt(0);
    contentLayout.getMessageView().setText("Replace with your own action");
    View actionView = contentLayout.getActionView();
    CharSequence actionText = "Action";
    TextUtils.isEmpty(actionText);
    // The action button is hidden and its listener removed, so only the message shows.
    actionView.setVisibility(View.GONE);
    actionView.setOnClickListener(null);
    snackbar.hasAction = false;
    SnackbarManager manager = SnackbarManager.getInstance();
    AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
    int duration;
    // On API 29+ the system picks the timeout from the accessibility settings
    if(Build.VERSION.SDK_INT >= 29) {
      duration = AccessibilityTimeouts.getRecommendedTimeoutMillis(accessibilityManager,(snackbar.hasAction ? 4 : 0) | 3);
    }
    else if(snackbar.hasAction && accessibilityManager.isTouchExplorationEnabled()) {
      duration = -2;
    }
    else {
      duration = 0;
    }
    SnackbarManager.Callback callback = snackbar.managerCallback;
    // The current and next entries are read and changed only while holding the lock on the
    // manager's lock object.
    synchronized(manager.lock) {
      // When this bar is already current, only its duration changes and its timeout is restarted.
      if(manager.isCurrentSnackbarLocked(callback)) {
        SnackbarManager.SnackbarRecord record = manager.currentSnackbar;
        record.duration = duration;
        manager.handler.removeCallbacksAndMessages(record);
        manager.scheduleTimeoutLocked(manager.currentSnackbar);
        return ;
      }
      boolean queued = true;
      // An entry already queued for the same bar gets the new duration instead of a second entry.
      if(manager.nextSnackbar == null || manager.nextSnackbar.callback.get() != callback) queued = false;
      if(queued) {
        manager.nextSnackbar.duration = duration;
      }
      else {
        manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration,callback);
      }
      // When cancelSnackbarLocked on the current entry returns true, next waits. Otherwise current is
      // cleared and next is shown now.
      if(manager.currentSnackbar != null && manager.cancelSnackbarLocked(manager.currentSnackbar,4)) {}
      else{
        manager.currentSnackbar = null;
        manager.showNextSnackbarLocked();
      }
    }
  }
}
