/*
 * Drag handler for a slider thumb. Each call takes a pixel delta and moves the offset state by it.
 * It adds any pending startX once and then clears it. It snaps the result to the closest tick
 * fraction when ticks exist and reports the matching value in valueRange through the callback held
 * in onValueChange. The pixel bounds of the track are rebuilt on every call from the rawOffset and
 * size states.
 */
package app.motion;

import collections.IntIterator;
import functions.ComposableFunction1;
import internal.Lambda;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import app.editor.ui2.EditorComposeUtils;
import numeric.FloatUtils;
import ranges.FloatRange;
import ranges.IntProgressionIterator;
import runtime.MutableState;
import runtime.State;

public final class SliderDragLambda extends Lambda implements ComposableFunction1 {
   public final int variant;
   public final MutableState rawOffset;
   public final MutableState size;
   public final MutableState offset;
   public final MutableState startX;
   public final float[] tickFractions;
   public final State onValueChange;
   public final FloatRange valueRange;

   public SliderDragLambda(MutableState rawOffset, MutableState size, MutableState offset, MutableState startX, float[] tickFractions, MutableState onValueChange, FloatRange valueRange, int variant) {
      super(1);
      this.variant = variant;
      this.rawOffset = rawOffset;
      this.size = size;
      this.offset = offset;
      this.startX = startX;
      this.tickFractions = tickFractions;
      this.onValueChange = onValueChange;
      this.valueRange = valueRange;
   }

   @Override
   public final Object invoke(Object o) {
      float delta = ((Number) o).floatValue();
      float rawOffsetValue = ((Number) this.rawOffset.getValue()).floatValue();
      float sizeValue = ((Number) this.size.getValue()).floatValue();
      // maxPx is rawOffset minus half of size, floored at 0, and minPx is half of size capped at
      // maxPx. For example, rawOffset 300 and size 40 give minPx 20 and maxPx 280.
      float maxPx = Math.max(rawOffsetValue - sizeValue / (float) 2, 0.0F);
      float minPx = Math.min(((Number) this.size.getValue()).floatValue() / (float) 2, maxPx);
      float moved = ((Number) this.offset.getValue()).floatValue() + delta;
      // The new offset is startX plus the old offset plus delta. With offset 50, startX 10 and
      // delta 5 it becomes 65. Then startX is zeroed so it is not added again on the next delta.
      this.offset.setValue(((Number) this.startX.getValue()).floatValue() + moved);
      this.startX.setValue(0.0F);
      float current = ((Number) this.offset.getValue()).floatValue();
      float[] ticks = this.tickFractions;
      // Pick the tick whose position lies closest to the current offset.
      Number nearest;
      // With no ticks nothing is snapped. A single tick is taken as is, without measuring any
      // distance.
      if (ticks.length == 0) {
         nearest = null;
      } else {
         float best = ticks[0];
         int lastIndex = ticks.length - 1;
         if (lastIndex == 0) {
            nearest = best;
         } else {
            float bestDistance = Math.abs(EditorComposeUtils.lerp(minPx, maxPx, best) - current);
            IntIterator iterator = new IntRange(1, lastIndex).iterator();
            while (((IntProgressionIterator) iterator).hasNext) {
               float fraction = ticks[iterator.nextInt()];
               float distance = Math.abs(EditorComposeUtils.lerp(minPx, maxPx, fraction) - current);
               // Only a strictly smaller distance replaces the best tick, so on a tie the earlier
               // tick in the array wins.
               if (Float.compare(bestDistance, distance) > 0) {
                  best = fraction;
                  bestDistance = distance;
               }
            }
            nearest = best;
         }
      }

      // The callback is fetched from its state on every call, so the latest value handed to that
      // state is the one invoked.
      float snapped = nearest != null ? EditorComposeUtils.lerp(minPx, maxPx, nearest.floatValue()) : current;
      ComposableFunction1 callback = (ComposableFunction1) this.onValueChange.getValue();
      FloatRange range = this.valueRange;
      float start = range.start;
      float span = maxPx - minPx;
      // The snapped pixel becomes a 0..1 fraction of the pixel span, which then feeds lerp between
      // range.start and range.endInclusive. With minPx 20, maxPx 280 and snapped 150 the fraction
      // is 130 / 260 = 0.5. A zero span forces fraction 0 instead of dividing by zero.
      float fraction = FloatUtils.clamp(span == 0.0F ? 0.0F : (snapped - minPx) / span, 0.0F, 1.0F);
      callback.invoke(EditorComposeUtils.lerp(start, range.endInclusive, fraction));
      return Unit.INSTANCE;
   }
}
