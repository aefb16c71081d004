// Stand-in for the parsable byte array of the media player bundled in Play services Ads; nothing reads it here.
package com.google.android.gms.internal.ads;

public class ParsableByteArray {
    public void reset(int length, byte[] data) {
    }
}
