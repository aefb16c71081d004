// Stand-in for the subtitle-transcoding track output of the media player bundled in Play services Ads.
package com.google.android.gms.internal.ads;

public class X1_2 {
    /** The track output that the samples are written to. */
    public Output a;
    /** The scratch buffer for one sample. */
    public Eo c = new Eo();
    /** The format of the track; r is its subsample offset in microseconds. */
    public Format h;

    public static class Format {
        public long r = Long.MAX_VALUE;
    }

    /** Receives sample data and then the sample's metadata. */
    public interface Output {
        void e(int length, Eo data);

        void a(long timeUs, int flags, int size, int offset, Object cryptoData);
    }
}
