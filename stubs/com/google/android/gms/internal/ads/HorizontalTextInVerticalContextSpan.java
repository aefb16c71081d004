// Stand-in for the horizontal-text-in-vertical-context span of the media player bundled in Play services Ads.
package com.google.android.gms.internal.ads;

public class HorizontalTextInVerticalContextSpan {
}
