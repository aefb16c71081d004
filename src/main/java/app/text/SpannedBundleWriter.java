package app.text;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;

import com.google.android.gms.internal.ads.Eo;
import com.google.android.gms.internal.ads.Fi;
import com.google.android.gms.internal.ads.Kt;
import com.google.android.gms.internal.ads.Ri;
import com.google.android.gms.internal.ads.S1_2;
import com.google.android.gms.internal.ads.X1_2;
import com.google.android.gms.internal.ads.Yl;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.jH;
import com.google.android.gms.internal.ads.kH;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.ads.UnmodifiableListIterator;
import com.google.android.gms.internal.ads.yj;
import com.google.android.gms.internal.ads.yx;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The constructor used fixes mode. zza serializes a sample only in mode 1; every other mode passes
 * payload, index and offset to its argument.
 */
public final class SpannedBundleWriter implements sk, Yl {
    // selects what zza does with its argument; set by the constructor used
    public final int mode;
    public int index;
    public Object payload;
    public long offset;

    public SpannedBundleWriter() {
        mode = 3;
    }

    @Override
    public void zza(Object obj) {
        switch (this.mode) {
            // Each item becomes a Bundle. The list and the sample's long value are marshalled
            // through a Parcel, and the raw bytes are written as a single sample.
            case 1: {
                S1_2 sample = (S1_2) obj;
                X1_2 output = (X1_2) this.payload;
                Kt.checkNotNull(output.currentFormat);
                yx items = sample.cues;
                ArrayList list = new ArrayList<>(items.size());
                UnmodifiableListIterator iterator = items.listIterator(0);
                while (iterator.hasNext()) {
                    mi item = (mi) iterator.next();
                    item.getClass();
                    Bundle bundle = new Bundle();
                    CharSequence text = item.text;
                    // When the text is null, the text key and all span data are left out.
                    if (text != null) {
                        bundle.putCharSequence(mi.FIELD_TEXT, text);
                        if (text instanceof Spanned) {
                            Spanned spanned = (Spanned) text;
                            String tag = Fi.a;
                            ArrayList spanBundles = new ArrayList<>();
                            // Each span kind needs its own getSpans call, because spans are
                            // matched by class. Kinds are written in a fixed order, tagged 1 to 4.
                            for (bj span : spanned.getSpans(0, spanned.length(), bj.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putString(bj.FIELD_TEXT, span.rubyText);
                                spanBundle.putInt(bj.FIELD_POSITION, span.position);
                                spanBundles.add(Fi.spanToBundle(spanned, span, 1, spanBundle));
                            }
                            for (nj span : spanned.getSpans(0, spanned.length(), nj.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putInt(nj.FIELD_MARK_SHAPE, span.markShape);
                                spanBundle.putInt(nj.FIELD_MARK_FILL, span.markFill);
                                spanBundle.putInt(nj.FIELD_POSITION, span.position);
                                spanBundles.add(Fi.spanToBundle(spanned, span, 2, spanBundle));
                            }
                            Ri[] plainSpans = spanned.getSpans(0, spanned.length(), Ri.class);
                            for (Ri span : plainSpans) {
                                // This kind carries no extra fields, so a null bundle is passed.
                                spanBundles.add(Fi.spanToBundle(spanned, span, 3, null));
                            }
                            for (yj span : spanned.getSpans(0, spanned.length(), yj.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putString(yj.FIELD_NAME, span.name);
                                spanBundles.add(Fi.spanToBundle(spanned, span, 4, spanBundle));
                            }
                            // The span list key is added only when at least one span was found.
                            if (!spanBundles.isEmpty()) {
                                bundle.putParcelableArrayList(mi.FIELD_CUSTOM_SPANS, spanBundles);
                            }
                        }
                    }
                    bundle.putSerializable(mi.FIELD_TEXT_ALIGNMENT, item.textAlignment);
                    bundle.putSerializable(mi.FIELD_MULTI_ROW_ALIGNMENT, item.multiRowAlignment);
                    bundle.putFloat(mi.FIELD_LINE, item.line);
                    bundle.putInt(mi.FIELD_LINE_TYPE, item.lineType);
                    bundle.putInt(mi.FIELD_LINE_ANCHOR, item.lineAnchor);
                    bundle.putFloat(mi.FIELD_POSITION, item.position);
                    bundle.putInt(mi.FIELD_POSITION_ANCHOR, item.positionAnchor);
                    bundle.putInt(mi.FIELD_TEXT_SIZE_TYPE, item.textSizeType);
                    bundle.putFloat(mi.FIELD_TEXT_SIZE, item.textSize);
                    bundle.putFloat(mi.FIELD_SIZE, item.size);
                    bundle.putFloat(mi.FIELD_BITMAP_HEIGHT, item.bitmapHeight);
                    bundle.putBoolean(mi.FIELD_WINDOW_COLOR_SET, false);
                    // -16777216 is 0xFF000000, which is opaque black as ARGB. This value and the
                    // false above are the same for every item.
                    bundle.putInt(mi.FIELD_WINDOW_COLOR, -16777216);
                    bundle.putInt(mi.FIELD_VERTICAL_TYPE, item.verticalType);
                    bundle.putFloat(mi.FIELD_SHEAR_DEGREES, item.shearDegrees);
                    Bitmap bitmap = item.bitmap;
                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument 0 has no effect. Bitmap bytes
                        // are added only when the item has a bitmap.
                        Kt.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                        bundle.putByteArray(mi.FIELD_BITMAP_BYTES, stream.toByteArray());
                    }
                    list.add(bundle);
                }
                Bundle result = new Bundle();
                result.putParcelableArrayList("c", list);
                result.putLong("d", sample.durationUs);
                // marshall() returns its own byte array, so the parcel can be recycled before the
                // data is used.
                Parcel parcel = Parcel.obtain();
                parcel.writeBundle(result);
                byte[] data = parcel.marshall();
                parcel.recycle();
                int length = data.length;
                Eo buffer = output.scratch;
                buffer.reset(length, data);
                output.delegate.sampleData(length, buffer);
                long time = offset;
                long sampleTime = sample.startTimeUs;
                // -9223372036854775807 is Long.MIN_VALUE + 1 and marks an unset time. In that case
                // the time stays equal to offset.
                if (sampleTime == -9223372036854775807L) {
                    Kt.checkState(output.currentFormat.subsampleOffsetUs == Long.MAX_VALUE);
                } else {
                    long base = output.currentFormat.subsampleOffsetUs;
                    // When base is Long.MAX_VALUE, the sample time is added to offset. Otherwise
                    // offset is ignored. With offset 1000 and sample 200 the result is 1200; with
                    // base 5000 instead it is 5200.
                    if (base == Long.MAX_VALUE) {
                        time += sampleTime;
                    } else {
                        time = sampleTime + base;
                    }
                }
                output.delegate.sampleMetadata(time, this.index, length, 0, null);
                return;
            }
            default:
                ((kH) obj).b((jH) this.payload, this.index, offset);
                return;
        }
    }

    public SpannedBundleWriter(X1_2 output, long offset, int index) {
        this.mode = 1;
        this.payload = output;
        this.offset = offset;
        this.index = index;
    }

    /**
     * The last long argument is not stored.
     */
    public SpannedBundleWriter(jH target, int index, long offset, long unused) {
        this.mode = 2;
        this.payload = target;
        this.index = index;
        this.offset = offset;
    }

    public SpannedBundleWriter(int index, URL url, long offset) {
        this.mode = 0;
        this.index = index;
        this.payload = url;
        this.offset = offset;
    }
}
