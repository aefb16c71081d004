/*
 * Serializes timed subtitle cues into a marshalled Bundle and writes them, with a timestamp, to a
 * delegate track output; in other modes it passes stored fields on to the argument instead. The
 * constructor chosen fixes mode (0, 1, 2, or 3 for the no-argument form) and fills payload, index
 * and offset. zza then switches on that mode. In mode 1, each Cue becomes a Bundle holding its
 * text, custom spans, layout fields and optional PNG bitmap bytes. The list and the duration are
 * wrapped in one Bundle, flattened through a Parcel, written as sample data, and followed by
 * sample metadata.
 */
package app.text;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;

import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.CustomSpanBundler;
import com.google.android.gms.internal.ads.Assertions;
import com.google.android.gms.internal.ads.HorizontalTextInVerticalContextSpan;
import com.google.android.gms.internal.ads.CuesWithTiming;
import com.google.android.gms.internal.ads.SubtitleTranscodingTrackOutput;
import com.google.android.gms.internal.ads.Yl;
import com.google.android.gms.internal.ads.RubySpan;
import com.google.android.gms.internal.ads.jH;
import com.google.android.gms.internal.ads.kH;
import com.google.android.gms.internal.ads.Cue;
import com.google.android.gms.internal.ads.TextEmphasisSpan;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.ads.UnmodifiableListIterator;
import com.google.android.gms.internal.ads.VoiceSpan;
import com.google.android.gms.internal.ads.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;

public final class SpannedBundleWriter implements sk, Yl {
    // selects what zza does with its argument; set by the constructor used
    public final int mode;
    /**
     * The meaning depends on mode: in mode 1, index goes to sampleMetadata and offset is the base
     * time; otherwise both are passed on to the argument's b call.
     */
    public int index;
    /**
     * A SubtitleTranscodingTrackOutput in mode 1, a jH in mode 2 and a URL in mode 0; the
     * no-argument constructor leaves it null.
     */
    public Object payload;
    public long offset;

    /**
     * Leaves payload null and index and offset at zero, so zza takes its default branch.
     */
    public SpannedBundleWriter() {
        mode = 3;
    }

    @Override
    public void zza(Object value) {
        switch (this.mode) {
            case 1: {
                CuesWithTiming sample = (CuesWithTiming) value;
                SubtitleTranscodingTrackOutput output = (SubtitleTranscodingTrackOutput) this.payload;
                // A sample is accepted only once the output has a current format, which also
                // supplies subsampleOffsetUs for the timestamp below.
                Assertions.checkNotNull(output.currentFormat);
                ImmutableList items = sample.cues;
                ArrayList list = new ArrayList<>(items.size());
                UnmodifiableListIterator iterator = items.listIterator(0);
                while (iterator.hasNext()) {
                    Cue item = (Cue) iterator.next();
                    // Called only for its NullPointerException on a null cue.
                    item.getClass();
                    Bundle bundle = new Bundle();
                    CharSequence text = item.text;
                    // A cue without text gets neither a text key nor a custom span list.
                    if (text != null) {
                        bundle.putCharSequence(Cue.FIELD_TEXT, text);
                        if (text instanceof Spanned) {
                            Spanned spanned = (Spanned) text;
                            ArrayList spanBundles = new ArrayList<>();
                            // Each supported span becomes a Bundle from CustomSpanBundler tagged 1
                            // for ruby, 2 for text emphasis, 3 for horizontal-in-vertical and 4
                            // for voice, together with the Spanned it came from; the type-specific
                            // Bundle holds ruby text and position, emphasis shape, fill and
                            // position, or voice name.
                            for (RubySpan span : spanned.getSpans(0, spanned.length(), RubySpan.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putString(RubySpan.FIELD_TEXT, span.rubyText);
                                spanBundle.putInt(RubySpan.FIELD_POSITION, span.position);
                                spanBundles.add(CustomSpanBundler.spanToBundle(spanned, span, 1, spanBundle));
                            }
                            for (TextEmphasisSpan span : spanned.getSpans(0, spanned.length(), TextEmphasisSpan.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putInt(TextEmphasisSpan.FIELD_MARK_SHAPE, span.markShape);
                                spanBundle.putInt(TextEmphasisSpan.FIELD_MARK_FILL, span.markFill);
                                spanBundle.putInt(TextEmphasisSpan.FIELD_POSITION, span.position);
                                spanBundles.add(CustomSpanBundler.spanToBundle(spanned, span, 2, spanBundle));
                            }
                            HorizontalTextInVerticalContextSpan[] plainSpans = spanned.getSpans(0, spanned.length(), HorizontalTextInVerticalContextSpan.class);
                            for (HorizontalTextInVerticalContextSpan span : plainSpans) {
                                // This span type carries no fields of its own, so null is passed
                                // in place of a Bundle.
                                spanBundles.add(CustomSpanBundler.spanToBundle(spanned, span, 3, null));
                            }
                            for (VoiceSpan span : spanned.getSpans(0, spanned.length(), VoiceSpan.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putString(VoiceSpan.FIELD_NAME, span.name);
                                spanBundles.add(CustomSpanBundler.spanToBundle(spanned, span, 4, spanBundle));
                            }
                            // The key is written only when at least one span was found, so a
                            // Spanned with none of these spans is stored like plain text.
                            if (!spanBundles.isEmpty()) {
                                bundle.putParcelableArrayList(Cue.FIELD_CUSTOM_SPANS, spanBundles);
                            }
                        }
                    }
                    bundle.putSerializable(Cue.FIELD_TEXT_ALIGNMENT, item.textAlignment);
                    bundle.putSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT, item.multiRowAlignment);
                    bundle.putFloat(Cue.FIELD_LINE, item.line);
                    bundle.putInt(Cue.FIELD_LINE_TYPE, item.lineType);
                    bundle.putInt(Cue.FIELD_LINE_ANCHOR, item.lineAnchor);
                    bundle.putFloat(Cue.FIELD_POSITION, item.position);
                    bundle.putInt(Cue.FIELD_POSITION_ANCHOR, item.positionAnchor);
                    bundle.putInt(Cue.FIELD_TEXT_SIZE_TYPE, item.textSizeType);
                    bundle.putFloat(Cue.FIELD_TEXT_SIZE, item.textSize);
                    bundle.putFloat(Cue.FIELD_SIZE, item.size);
                    bundle.putFloat(Cue.FIELD_BITMAP_HEIGHT, item.bitmapHeight);
                    // The window color is written as not set, with a fixed color value rather than
                    // one read from the cue.
                    bundle.putBoolean(Cue.FIELD_WINDOW_COLOR_SET, false);
                    bundle.putInt(Cue.FIELD_WINDOW_COLOR, -16777216);
                    bundle.putInt(Cue.FIELD_VERTICAL_TYPE, item.verticalType);
                    bundle.putFloat(Cue.FIELD_SHEAR_DEGREES, item.shearDegrees);
                    Bitmap bitmap = item.bitmap;
                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument of 0 is ignored; checkState
                        // throws if compress reports failure.
                        Assertions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                        bundle.putByteArray(Cue.FIELD_BITMAP_BYTES, stream.toByteArray());
                    }
                    list.add(bundle);
                }
                Bundle result = new Bundle();
                // The outer Bundle holds the cue list under "c" and the duration under "d".
                result.putParcelableArrayList("c", list);
                result.putLong("d", sample.durationUs);
                // Flattened to bytes through a pooled Parcel; marshall returns the bytes as an
                // array, so the Parcel can be recycled straight away.
                Parcel parcel = Parcel.obtain();
                parcel.writeBundle(result);
                byte[] data = parcel.marshall();
                parcel.recycle();
                int length = data.length;
                // The output's scratch buffer is reset to these bytes and handed with their length
                // to the delegate as sample data.
                ParsableByteArray buffer = output.scratch;
                buffer.reset(length, data);
                output.delegate.sampleData(length, buffer);
                // When the start time equals the sentinel compared below, the format's subsample
                // offset must be Long.MAX_VALUE and time stays at offset. Otherwise, a base of
                // Long.MAX_VALUE adds the start to offset (offset 1000, start 500 gives 1500), and
                // any other base drops offset (start 500, base 200 gives 700).
                long time = offset;
                long sampleTime = sample.startTimeUs;
                if (sampleTime == -9223372036854775807L) {
                    Assertions.checkState(output.currentFormat.subsampleOffsetUs == Long.MAX_VALUE);
                } else {
                    long base = output.currentFormat.subsampleOffsetUs;
                    if (base == Long.MAX_VALUE) {
                        time += sampleTime;
                    } else {
                        time = sampleTime + base;
                    }
                }
                // The metadata follows the data and gives this.index, the byte length just
                // written, and an offset of 0.
                output.delegate.sampleMetadata(time, this.index, length, 0, null);
                return;
            }
            default:
                ((kH) value).b((jH) this.payload, this.index, offset);
                return;
        }
    }

    public SpannedBundleWriter(SubtitleTranscodingTrackOutput output, long offset, int index) {
        this.mode = 1;
        this.payload = output;
        this.offset = offset;
        this.index = index;
    }

    /**
     * The fourth parameter is not stored.
     */
    public SpannedBundleWriter(jH target, int index, long offset, long unused) {
        this.mode = 2;
        this.payload = target;
        this.index = index;
        this.offset = offset;
    }

    /**
     * Mode 0 stores a URL as the payload.
     */
    public SpannedBundleWriter(int index, URL url, long offset) {
        this.mode = 0;
        this.index = index;
        this.payload = url;
        this.offset = offset;
    }
}
