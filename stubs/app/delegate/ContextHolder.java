// Stand-in for the status-guard part of AppCompat's activity delegate: the views and state its insets listener updates.
package app.delegate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ContextHolder {
    public Context context;
    public ViewGroup decorGroup;
    public View modeView;
    public View statusGuard;
    public boolean overlayMode;
    public Rect tempRect1;
    public Rect tempRect2;
}
