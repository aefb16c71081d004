// Stand-in for a subtitle cue of the media player bundled in Play services Ads: its text, bitmap and layout, and the bundle keys for each.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.text.Layout;

public class mi {
    public static final String p = "0";
    public static final String q = "1";
    public static final String r = "2";
    public static final String s = "3";
    public static final String t = "4";
    public static final String u = "5";
    public static final String v = "6";
    public static final String w = "7";
    public static final String x = "8";
    public static final String y = "9";
    public static final String z = "10";
    public static final String A = "11";
    public static final String B = "12";
    public static final String C = "13";
    public static final String D = "14";
    public static final String E = "15";
    public static final String F = "16";
    public static final String G = "17";

    public CharSequence a;
    public Layout.Alignment b;
    public Layout.Alignment c;
    public Bitmap d;
    public float e;
    public int f;
    public int g;
    public float h;
    public int i;
    public float j;
    public float k;
    public int l;
    public float m;
    public int n;
    public float o;
}
