/*
 * Drag callback for a ruler-style slider. Each drag delta moves the value in valueState, which is
 * clamped to the min/max range and snapped to zero through snapState. Haptic feedback fires when a
 * step boundary or an end is crossed, and then the value is stored and reported to onChange. Both
 * states are shared with the caller and written on every drag event.
 */
package app.ruler;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class SliderDragHandler extends Lambda implements Function2 {
   public final float dragScale;
   public final int steps;
   public final float minValue;
   public final float maxValue;
   public final View view;
   public final Function1 onChange;
   public final MutableState valueState;
   public final MutableState snapState;

   public SliderDragHandler(float dragScale, int steps, float minValue, float maxValue, View view, Function1 onChange, MutableState valueState, MutableState snapState) {
      super(2);
      this.dragScale = dragScale;
      this.steps = steps;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.view = view;
      this.onChange = onChange;
      this.valueState = valueState;
      this.snapState = snapState;
   }

   @Override
   public final Object invoke(Object scope, Object delta) {
      PointerInputChange dragScope = (PointerInputChange)scope;
      float dragDelta = ((Number)delta).floatValue();
      Intrinsics.checkNotNullParameter(dragScope, "<anonymous parameter 0>");
      // The drag is inverted and scaled: delta -30 with dragScale 10 and steps 2 adds 3 * 2 = 6 to
      // the value before clamping.
      float stepDelta = -dragDelta / this.dragScale;
      float stepCount = (float)this.steps;
      MutableState valueState = this.valueState;
      float target = ((Number)valueState.getValue()).floatValue() + stepDelta * stepCount;
      float minValue = this.minValue;
      float maxValue = this.maxValue;
      float newValue = kotlin.ranges.RangesKt.coerceIn(target, minValue, maxValue);
      boolean nearZero;
      // The zone around zero is [-0.5, 0.5], checked in double precision against the clamped
      // value.
      if (-0.5D <= newValue && newValue <= 0.5D) {
         nearZero = true;
      } else {
         nearZero = false;
      }

      // snapping to zero is re-armed once the value leaves the zone around zero
      MutableState snapState = this.snapState;
      if ((SnapState)snapState.getValue() == SnapState.Disarmed) {
         if (!nearZero) {
            snapState.setValue(SnapState.Armed);
         }
      } else if (nearZero) {
         // When not Disarmed and inside the zone, the value is forced to 0. If the stored value
         // was already exactly 0 and the drag now passes 0.2, the snap disarms, so the next event
         // can move off zero.
         if (Math.abs(newValue) > 0.2D && ((Number)valueState.getValue()).floatValue() == 0.0F) {
            snapState.setValue(SnapState.Disarmed);
         }

         newValue = 0.0F;
      }

      // Values are divided by steps. With steps 5, going from 4 to 6 gives 0.8 and 1.2; the whole
      // parts 0 and 1 differ, so feedback fires.
      float oldStep = ((Number)valueState.getValue()).floatValue() / stepCount;
      float newStep = newValue / stepCount;
      if (oldStep != newStep) {
         boolean bigJump;
         if (Math.abs(oldStep - newStep) > 1.0F) {
            bigJump = true;
         } else {
            bigJump = false;
         }

         int oldWhole = (int)oldStep;
         int newWhole = (int)newStep;
         // This branch returns early, so the end-of-range feedback below does not also fire for
         // the same event.
         if (bigJump || newStep == (float)newWhole || oldStep != (float)oldWhole && oldWhole != newWhole) {
            this.view.performHapticFeedback(0);
            valueState.setValue(newValue);
            this.onChange.invoke(((Number)valueState.getValue()).floatValue());
            return Unit.INSTANCE;
         }
      }

      // Reaching min or max from a different value gives feedback; staying pinned at the clamp
      // gives none.
      if (newValue != ((Number)valueState.getValue()).floatValue() && (newValue == minValue || newValue == maxValue)) {
         this.view.performHapticFeedback(0);
      }

      valueState.setValue(newValue);
      this.onChange.invoke(((Number)valueState.getValue()).floatValue());
      return Unit.INSTANCE;
   }
}
