// Stand-in for ironSource LevelPlay: the media area of a native ad layout (stays empty).
package com.ironsource.mediationsdk.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LevelPlayMediaView extends RelativeLayout {
    public LevelPlayMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
