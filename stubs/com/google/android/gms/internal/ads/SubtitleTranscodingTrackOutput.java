// Stand-in for the subtitle-transcoding track output of the media player bundled in Play services Ads.
package com.google.android.gms.internal.ads;

public class SubtitleTranscodingTrackOutput {
    /** The track output that the samples are written to. */
    public TrackOutput delegate;
    /** The scratch buffer for one sample. */
    public ParsableByteArray scratch = new ParsableByteArray();
    /** The format of the track, with its subsample offset in microseconds. */
    public Format currentFormat;

    public static class Format {
        public long subsampleOffsetUs = Long.MAX_VALUE;
    }

    /** Receives sample data and then the sample's metadata. */
    public interface TrackOutput {
        void sampleData(int length, ParsableByteArray data);

        void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
    }
}
