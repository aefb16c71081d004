// Stand-in for the span encoder of the media player bundled in Play services Ads: one bundle per span with its range and kind.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.text.Spanned;

public final class CustomSpanBundler {
    public static Bundle spanToBundle(Spanned spanned, Object span, int kind, Bundle data) {
        Bundle bundle = new Bundle();
        bundle.putInt("0", spanned.getSpanStart(span));
        bundle.putInt("1", spanned.getSpanEnd(span));
        bundle.putInt("2", spanned.getSpanFlags(span));
        bundle.putInt("3", kind);
        if (data != null) {
            bundle.putBundle("4", data);
        }
        return bundle;
    }
}
