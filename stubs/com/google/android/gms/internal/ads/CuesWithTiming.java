// Stand-in for timed subtitle cues in the media player bundled in Play services Ads: the cues, start time and duration.
package com.google.android.gms.internal.ads;

public class CuesWithTiming {
    public ImmutableList cues;
    public long startTimeUs;
    public long durationUs;
}
