// Stand-in for the status-guard part of AppCompat's activity delegate: the views and state its insets listener updates.
package app.delegate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ContextHolder {
    public Context mContext;
    public ViewGroup mSubDecor;
    public View mActionModeView;
    public View mStatusGuard;
    public boolean mOverlayActionMode;
    public Rect mTempRect1;
    public Rect mTempRect2;
}
