/*
 * Computes how a list of durations is laid out around a ring and publishes the result into three
 * shared MutableState values: segmentRanges, remainderStart and remainderEnd. The coroutine body
 * runs straight through without suspending. Each duration becomes a Range of fractions, sized
 * against a reference duration that includes room for gaps. The ranges are spaced by gap and start
 * half a gap in, and the leftover span after the last range is written out as the remainder.
 */
package app.chart;

import android.util.Range;

import app.common.ValueText;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SegmentAnimation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List durations;

    public final long totalDuration;

    public final boolean addExtraSlot;

    public final double gap;

    public final MutableState remainderStart;

    public final MutableState remainderEnd;

    public final MutableState segmentRanges;

    public SegmentAnimation(List durations, long totalDuration, boolean addExtraSlot, double gap, MutableState remainderStart, MutableState remainderEnd, MutableState segmentRanges, Continuation continuation) {
        super(2, continuation);
        this.durations = durations;
        this.totalDuration = totalDuration;
        this.addExtraSlot = addExtraSlot;
        this.gap = gap;
        this.remainderStart = remainderStart;
        this.remainderEnd = remainderEnd;
        this.segmentRanges = segmentRanges;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SegmentAnimation(this.durations, this.totalDuration, this.addExtraSlot, this.gap, this.remainderStart, this.remainderEnd, this.segmentRanges, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once.
        return ((SegmentAnimation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        List list = this.durations;
        // With no durations there are no segments, and the remainder covers the whole ring from 0
        // to 1.
        if (list.isEmpty()) {
            this.remainderStart.setValue(Double.valueOf(0.0d));
            this.remainderEnd.setValue(Double.valueOf(1.0d));
            this.segmentRanges.setValue(kotlin.collections.CollectionsKt.emptyList());
        } else {
            long total = this.totalDuration;
            // A total equal to Duration.ZERO is replaced by the value built from 60 and
            // DurationUnit.SECONDS.
            if (ValueText.durationEquals(total, 0L)) {
                total = kotlin.time.DurationKt.toDuration(60, DurationUnit.SECONDS);
            }
            Duration fallback = ValueText.durationBox(total);
            Iterator it = list.iterator();
            if (!it.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            // sum of all segment durations
            Object sum = it.next();
            while (it.hasNext()) {
                long next = ValueText.durationRaw(it.next());
                sum = ValueText.durationBox(ValueText.durationPlus(ValueText.durationRaw(sum), next));
            }
            // The reference is the larger of the total and the sum of the durations, so a sum
            // above the total becomes the reference.
            Duration longest = (Duration) kotlin.comparisons.ComparisonsKt.maxOf((Comparable) fallback, (Comparable) sum);
            // One extra slot is counted when addExtraSlot is set, which enlarges the span reserved
            // for gaps.
            int count = this.addExtraSlot ? list.size() + 1 : list.size();
            long longestValue = ValueText.durationRaw(longest);
            long scaled = ValueText.durationTimes(longestValue, count);
            double gap = this.gap;
            int roundedGap = kotlin.math.MathKt.roundToInt(gap);
            long gapDuration;
            // A whole-number gap takes the integer path. A fractional gap is multiplied as a
            // double in the storage unit of scaled.
            if (roundedGap == gap) {
                gapDuration = ValueText.durationTimes(scaled, roundedGap);
            } else {
                DurationUnit unit = ValueText.durationStorageUnit(scaled);
                gapDuration = kotlin.time.DurationKt.toDuration(ValueText.durationToDouble(scaled, unit) * gap, unit);
            }
            // Worked case: with durations of 10 s and 20 s, a total of 60 s, gap 0.05 and no extra
            // slot, longest is 60 s, scaled is 120 s, the gap duration is 6 s and the full
            // duration is 66 s.
            long fullDuration = ValueText.durationPlus(longestValue, gapDuration);
            ArrayList arrayList = new ArrayList();
            double halfGap = gap / 2;
            double start = halfGap;
            Iterator it2 = list.iterator();
            // each segment becomes a fraction range of the ring, separated by the gap
            while (it2.hasNext()) {
                long segment = ValueText.durationRaw(it2.next());
                // Both durations are converted to the coarser of their two storage units before
                // dividing, so the ratio is taken in a single unit.
                DurationUnit unit = (DurationUnit) kotlin.comparisons.ComparisonsKt.maxOf(ValueText.durationStorageUnit(segment), ValueText.durationStorageUnit(fullDuration));
                // Continuing the case: 10/66 plus 0.025 gives a first range of 0.025 to about
                // 0.1765; the second starts at about 0.2265 and adds 20/66, ending at about
                // 0.5295.
                double end = (ValueText.durationToDouble(segment, unit) / ValueText.durationToDouble(fullDuration, unit)) + start;
                Range range = Range.create(Double.valueOf(start), Double.valueOf(end > 1.0d ? 1.0d : end));
                Intrinsics.checkNotNullExpressionValue(range, "create(...)");
                arrayList.add(range);
                // The next start comes from the unclamped end, not from the upper bound stored in
                // the range.
                start = end + gap;
            }
            this.segmentRanges.setValue(arrayList);
            double lastEnd = ((Number) ((Range) kotlin.collections.CollectionsKt.last((List) this.segmentRanges.getValue())).getUpper()).doubleValue() + gap;
            double limit = 1 - halfGap;
            // In the worked case lastEnd is about 0.5795 and limit is 0.975, so the remainder runs
            // from 0.5795 to 0.975; when no room is left, both bounds become 0.
            if (lastEnd < limit) {
                this.remainderStart.setValue(Double.valueOf(lastEnd));
                this.remainderEnd.setValue(Double.valueOf(limit));
            } else {
                this.remainderStart.setValue(Double.valueOf(0.0d));
                this.remainderEnd.setValue(Double.valueOf(0.0d));
            }
        }
        return Unit.INSTANCE;
    }
}
