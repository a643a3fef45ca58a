/*
 * One-argument lambda whose behaviour depends on variant. Variants 0 and 1 are identical value
 * setters. They clamp a float into a range and, when steps is positive, snap it to the nearest of
 * steps + 2 evenly spaced stops. Only if the result differs from oldValue do they pass it to
 * onValueChange and then call onValueChangeFinished when present, returning whether that happened.
 * Variant 2 places rows of placeables: each row's items are spaced, positioned by a shared
 * arrangement, and placed at that row's y. The fields serve both roles, so their meaning depends
 * on which constructor built the instance.
 */
package app.motion;

import java.util.ArrayList;
import java.util.List;

import app.compose.AlignmentHolder;
import app.compose.AlignmentProvider;
import app.editor.ui.CollectionsKtIndex;
import functions.ComposableFunction1;
import functions.Function0;
import internal.Intrinsics;
import internal.Lambda;
import kotlin.Unit;
import layout.MeasureScope;
import layout.Placeable;
import layout.PlacementScope;
import app.editor.ui2.EditorComposeUtils;
import numeric.FloatUtils;
import ranges.FloatRange;
import unit.LayoutDirection;

public final class SliderSnapLambda extends Lambda implements ComposableFunction1 {
   public final int variant;
   public final Object items;
   public final Object onValueChange;
   public final float oldValue;
   public final int steps;
   public final Object onValueChangeFinished;

   /**
    * Builds variant 2. Here items holds the rows, onValueChange the MeasureScope, oldValue the
    * spacing, steps the total width, and onValueChangeFinished the per-row y values.
    */
   public SliderSnapLambda(ArrayList items, MeasureScope scope, float spacing, int totalWidth, ArrayList rowPositions) {
      super(1);
      this.variant = 2;
      this.items = items;
      this.onValueChange = scope;
      this.oldValue = spacing;
      this.steps = totalWidth;
      this.onValueChangeFinished = rowPositions;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.variant) {
         case 0:
            {
               float floatValue = ((Number) o).floatValue();
               FloatRange range = (FloatRange) this.items;
               float start = range.start;
               float end = range.endInclusive;
               // Clamping comes first, so even with steps 0 an out-of-range input is reported as
               // the nearest bound.
               float value = FloatUtils.clamp(floatValue, start, end);
               boolean changed = true;
               int steps = this.steps;
               // With steps set, move the value onto the closest step.
               if (steps > 0) {
                  // steps inner stops split the range into steps + 1 equal segments, giving steps
                  // + 2 candidates including both ends. For example, range 0..10 with steps 4
                  // gives 0, 2, 4, 6, 8, 10, and 4.7 snaps to 4.
                  int segments = steps + 1;
                  if (segments >= 0) {
                     float distance = Float.MAX_VALUE;
                     float closest = value;
                     int index = 0;
                     while (true) {
                        float fraction = (float) index / segments;
                        float stepValue = EditorComposeUtils.lerp(range.start, end, fraction);
                        float diff = stepValue - value;
                        // Using <= lets a later candidate at equal distance win. With stops 4 and
                        // 6, an input of 5 snaps to 6.
                        if (Math.abs(diff) <= distance) {
                           distance = Math.abs(diff);
                           closest = stepValue;
                        }
                        if (index == segments) {
                           value = closest;
                           break;
                        }
                        index++;
                     }
                  }
               }
               // This is an exact float comparison. An unchanged result returns false and calls
               // nothing, so onValueChangeFinished only ever follows a reported change.
               if (value == this.oldValue) {
                  changed = false;
               } else {
                  Float boxed = value;
                  ((ComposableFunction1) this.onValueChange).invoke(boxed);
                  Function0 finished = (Function0) this.onValueChangeFinished;
                  if (finished != null) {
                     finished.invoke();
                  }
               }
               return changed;
            }
         case 1:
            {
               // Same steps as variant 0; a change to one should be made to both.
               float floatValue = ((Number) o).floatValue();
               FloatRange range = (FloatRange) this.items;
               float start = range.start;
               float end = range.endInclusive;
               float value = FloatUtils.clamp(floatValue, start, end);
               boolean changed = true;
               int steps = this.steps;
               if (steps > 0) {
                  int segments = steps + 1;
                  if (segments >= 0) {
                     float distance = Float.MAX_VALUE;
                     float closest = value;
                     int index = 0;
                     while (true) {
                        float fraction = (float) index / segments;
                        float stepValue = EditorComposeUtils.lerp(range.start, end, fraction);
                        float diff = stepValue - value;
                        if (Math.abs(diff) <= distance) {
                           distance = Math.abs(diff);
                           closest = stepValue;
                        }
                        if (index == segments) {
                           value = closest;
                           break;
                        }
                        index++;
                     }
                  }
               }
               if (value == this.oldValue) {
                  changed = false;
               } else {
                  Float boxed = value;
                  ((ComposableFunction1) this.onValueChange).invoke(boxed);
                  Function0 finished = (Function0) this.onValueChangeFinished;
                  if (finished != null) {
                     finished.invoke();
                  }
               }
               return changed;
            }
         default:
            {
               Intrinsics.checkNotNullParameter((PlacementScope) o, "$this$layout");
               int rowIndex = 0;
               // Rows are visited in list order. The row's position in the list picks its y from
               // the list held in onValueChangeFinished, so both lists must line up index for
               // index.
               for (Object row : (List) this.items) {
                  int nextRowIndex = rowIndex + 1;
                  // The index can only go negative after int overflow, which this check turns into
                  // an exception.
                  if (rowIndex < 0) {
                     CollectionsKtIndex.throwIndexOverflow();
                     throw null;
                  }
                  List placeables = (List) row;
                  int size = placeables.size();
                  int[] sizes = new int[size];
                  int index = 0;
                  MeasureScope scope;
                  // Each item but the last takes the spacing after it.
                  while (true) {
                     scope = (MeasureScope) this.onValueChange;
                     if (index >= size) {
                        break;
                     }
                     // For example, widths 30 and 50 with a spacing that rounds to 8 px give sizes
                     // 38 and 50, since the last item adds no spacing.
                     sizes[index] = ((Placeable) placeables.get(index)).width + (index < CollectionsKtIndex.getLastIndex(placeables) ? scope.roundToPx(this.oldValue) : 0);
                     index++;
                  }
                  // positions starts at zero and is passed to the shared arrangement along with
                  // the total width, the sizes and the layout direction. It is then read back as
                  // each item's x.
                  AlignmentProvider arrangement = AlignmentHolder.provider;
                  int[] positions = new int[size];
                  for (int i = 0; i < size; i++) {
                     positions[i] = 0;
                  }
                  LayoutDirection layoutDirection = scope.getLayoutDirection();
                  arrangement.arrange(scope, this.steps, sizes, layoutDirection, positions);
                  int column = 0;
                  for (Object placeable : placeables) {
                     int nextColumn = column + 1;
                     if (column < 0) {
                        CollectionsKtIndex.throwIndexOverflow();
                        throw null;
                     }
                     // Every placeable in a row gets that row's y and its own x from positions,
                     // with 0 passed as the last argument.
                     PlacementScope.place((Placeable) placeable, positions[column], ((Number) ((List) this.onValueChangeFinished).get(rowIndex)).intValue(), 0.0F);
                     column = nextColumn;
                  }
                  rowIndex = nextRowIndex;
               }
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Builds variants 0 and 1. Here items is the value range, and onValueChangeFinished may be
    * null, in which case it is skipped.
    */
   public SliderSnapLambda(FloatRange range, int steps, float oldValue, ComposableFunction1 onValueChange, Function0 onValueChangeFinished, int variant) {
      super(1);
      this.variant = variant;
      this.items = range;
      this.steps = steps;
      this.oldValue = oldValue;
      this.onValueChange = onValueChange;
      this.onValueChangeFinished = onValueChangeFinished;
   }
}
