// Stand-in for a load task of the media player bundled in Play services Ads, handed to its load listener.
package com.google.android.gms.internal.ads;

public class jH {
}
