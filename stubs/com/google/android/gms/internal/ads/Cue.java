// Stand-in for a subtitle cue of the media player bundled in Play services Ads: its text, bitmap and layout, and the bundle keys for each.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.text.Layout;

public class Cue {
    public static final String FIELD_TEXT = "0";
    public static final String FIELD_CUSTOM_SPANS = "1";
    public static final String FIELD_TEXT_ALIGNMENT = "2";
    public static final String FIELD_MULTI_ROW_ALIGNMENT = "3";
    public static final String FIELD_BITMAP_BYTES = "4";
    public static final String FIELD_LINE = "5";
    public static final String FIELD_LINE_TYPE = "6";
    public static final String FIELD_LINE_ANCHOR = "7";
    public static final String FIELD_POSITION = "8";
    public static final String FIELD_POSITION_ANCHOR = "9";
    public static final String FIELD_TEXT_SIZE_TYPE = "10";
    public static final String FIELD_TEXT_SIZE = "11";
    public static final String FIELD_SIZE = "12";
    public static final String FIELD_BITMAP_HEIGHT = "13";
    public static final String FIELD_WINDOW_COLOR = "14";
    public static final String FIELD_WINDOW_COLOR_SET = "15";
    public static final String FIELD_VERTICAL_TYPE = "16";
    public static final String FIELD_SHEAR_DEGREES = "17";

    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public Bitmap bitmap;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public float bitmapHeight;
    public int textSizeType;
    public float textSize;
    public int verticalType;
    public float shearDegrees;
}
