// Stand-in for a voice span of the media player bundled in Play services Ads: the speaker's name.
package com.google.android.gms.internal.ads;

public class VoiceSpan {
    public static final String FIELD_NAME = "0";

    public String name;
}
