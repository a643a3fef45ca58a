/*
 * Computes a Track's derived lazy values, chosen by kind: the codec lookup, the codec prefix, the
 * frame times, the rank of each frame time, the inverse of those ranks, a map from time to rank,
 * and the total duration. Several kinds read other lazies of the same track, so the first use of
 * one can trigger native reads for others.
 */
package codec;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.internal.android.codec.AVContainerAPI;

import kotlin.text.StringsKt;

public final class TrackPropertyLoader extends Lambda implements Function0 {
    public final int kind;
    public final Track track;

    public TrackPropertyLoader(Track track, int kind) {
        super(0);
        this.kind = kind;
        this.track = track;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A prefix that is not registered falls back to a new CodecFlag named
                // video/unknown, for audio tracks too, and the format builders later reject that
                // entry.
                CodecFlag codecFlag = (CodecFlag) CodecRegistry.registry.get((String) this.track.codecParts.getValue());
                if (codecFlag == null) {
                    return new CodecFlag("video/unknown", false);
                }
                return codecFlag;
            case 1:
                // Keeps the text before the first dot, or the whole string when it has no dot, so
                // mp4a.40.2 becomes mp4a.
                return StringsKt.substringBefore(this.track.getCodecString(), ".", this.track.getCodecString());
            case 2:
                return AVContainerAPI.INSTANCE.getFrameTimes(this.track.handle);
            case 3:
                Track track = this.track;
                int[] iArr = new int[track.getSyncSamples().length];
                int length = track.getSyncSamples().length;
                for (int i = 0; i < length; i++) {
                    // Inverts the ranks: if syncSamples is [0,3,1,2], entry 3 gets 1, entry 1 gets
                    // 2 and entry 2 gets 3, giving [0,2,3,1]. This relies on syncSamples being a
                    // permutation of 0..n-1, which kind 4 produces.
                    iArr[track.getSyncSamples()[i]] = i;
                }
                return iArr;
            case 4:
                long[] value = (long[]) this.track.frameTimes.getValue();
                Intrinsics.checkNotNullParameter(value, "<this>");
                // Sorts the frames by time, keeping the original order on ties because sortedWith
                // is stable, then pairs each original index with its sorted position; for times
                // [0,100,33,66] the pairs are (0,0),(2,1),(3,2),(1,3).
                Iterable iterable = (Iterable) CollectionsKt.sortedWith(ArraysKt.withIndex(value), (Comparator<IndexedValue<Long>>) (a, b) -> a.getValue().compareTo(b.getValue()));
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                int i2 = 0;
                for (Object obj : iterable) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Integer index = ((IndexedValue) obj).getIndex();
                    arrayList.add(new Pair(index, Integer.valueOf(i2)));
                    i2 = i3;
                }
                // Sorting again by original index gives each frame its rank by time, so the
                // example above becomes [0,3,1,2].
                Iterable iterable2 = (Iterable) CollectionsKt.sortedWith((Iterable<Pair<Integer, Integer>>) arrayList, (a, b) -> a.getFirst().compareTo(b.getFirst()));
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Pair pair : (Iterable<Pair>) iterable2) {
                    arrayList2.add(Integer.valueOf(((Number) pair.getSecond()).intValue()));
                }
                return CollectionsKt.toIntArray(arrayList2);
            case 5:
                Track track2 = this.track;
                LongSparseArray longSparseArray = new LongSparseArray(((long[]) track2.frameTimes.getValue()).length);
                int length2 = ((long[]) track2.frameTimes.getValue()).length;
                int i4 = 0;
                for (int i5 = 0; i5 < length2; i5++) {
                    // Keys are frame times and values are the ranks at the same index, since i4
                    // always equals i5; when a time repeats, only the last frame's rank is kept.
                    longSparseArray.put(((long[]) track2.frameTimes.getValue())[i5], Integer.valueOf(track2.getSyncSamples()[i4]));
                    i4++;
                }
                return longSparseArray;
            default:
                // The format builders multiply this total duration by one million to get
                // durationUs.
                return AVContainerAPI.INSTANCE.getTotalDuration(this.track.handle);
        }
    }
}
