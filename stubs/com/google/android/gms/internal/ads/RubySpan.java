// Stand-in for a ruby span of the media player bundled in Play services Ads: the ruby text and its position.
package com.google.android.gms.internal.ads;

public class RubySpan {
    public static final String FIELD_TEXT = "0";
    public static final String FIELD_POSITION = "1";

    public String rubyText;
    public int position;
}
