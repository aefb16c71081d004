// Stand-in for a text-emphasis span of the media player bundled in Play services Ads: mark shape, fill and position.
package com.google.android.gms.internal.ads;

public class TextEmphasisSpan {
    public static final String FIELD_MARK_SHAPE = "0";
    public static final String FIELD_MARK_FILL = "1";
    public static final String FIELD_POSITION = "2";

    public int markShape;
    public int markFill;
    public int position;
}
