// Stand-in for a text-emphasis span of the media player bundled in Play services Ads: mark shape, fill and position.
package com.google.android.gms.internal.ads;

public class nj {
    public static final String d = "0";
    public static final String e = "1";
    public static final String f = "2";

    public int a;
    public int b;
    public int c;
}
