// Stand-in for the byte buffer of the media player bundled in Play services Ads: data and the count of bytes in use.
package com.google.android.gms.internal.ads;

public class Eo {
    public byte[] a = new byte[0];
    public int limit;

    /** Makes the buffer hold the first length bytes of data. */
    public void h(int length, byte[] data) {
        this.a = data;
        this.limit = length;
    }
}
